/*
 * Info screen that shows five bundled HTML pages, one per instrument, each in its own WebView,
 * together with a banner and an interstitial ad. onCreate initializes the StartApp SDK, loads the
 * banner, starts the interstitial request and then points each WebView at its asset page. Pause,
 * resume and back presses are passed to the StartApp ad object before the activity handles them.
 * The interstitial shows itself as soon as it finishes loading.
 */
package com.obrenia.mymusicmaker.free;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class InfoActivity extends Activity {

	private StartAppAd startAppAd = new StartAppAd(this);
	WebView tabla, piano, robab, guitar, voilin;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Unlike the home screen, this passes false instead of the build's debug flag.
		StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID",
				false);

		setContentView(R.layout.test2);

		AdView mAdView = (AdView) findViewById(R.id.adView);

		AdRequest adRequest = new AdRequest.Builder().build();

		mAdView.loadAd(adRequest);
		InitAdmobInterstitial();

		InitializeAll();
	}

	private void InitializeAll() {
		guitar = (WebView) findViewById(R.id.webView11);
		piano = (WebView) findViewById(R.id.webView1);
		robab = (WebView) findViewById(R.id.webView12);
		voilin = (WebView) findViewById(R.id.webView14);
		tabla = (WebView) findViewById(R.id.webView13);

		guitar.loadUrl("file:///android_asset/guitar.html");
		piano.loadUrl("file:///android_asset/piano.html");
		robab.loadUrl("file:///android_asset/robab.html");
		voilin.loadUrl("file:///android_asset/voilin.html");
		tabla.loadUrl("file:///android_asset/tabla.html");

	}

	@Override
	protected void onPause() {
		startAppAd.onPause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		startAppAd.onResume();
		super.onResume();
	}

	@Override
	public void onBackPressed() {
		// The ad object sees the back press first, then the activity finishes as usual.
		startAppAd.onBackPressed();
		super.onBackPressed();
	}

	private PublisherInterstitialAd interstitialAd;

	public void InitAdmobInterstitial() {
		// Create the interstitial.
		interstitialAd = new PublisherInterstitialAd(this);
		interstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
		// Request for Ads
		PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();

		// Load ads into Interstitial Ads
		interstitialAd.loadAd(adRequest);

		// The listener is attached after loadAd; onAdLoaded shows the ad at once, so it can cover
		// the pages while the user is reading.
		interstitialAd.setAdListener(new AdListener() {
			public void onAdLoaded() {

				if (interstitialAd.isLoaded()) {
					interstitialAd.show();
				}
			}
		});
	}
}
