// Stand-in for the Google Mobile Ads listener: the screens override onAdLoaded.
package com.google.android.gms.ads;

/**
 * Only onAdLoaded exists here; the library class also has failure and close callbacks.
 */
public abstract class AdListener {
	public void onAdLoaded() {
	}
}
