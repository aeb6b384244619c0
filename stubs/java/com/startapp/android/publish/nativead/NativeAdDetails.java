// Stand-in for one StartApp native ad: a placeholder title and a plain bitmap; impressions and
// clicks have no network to go to.
package com.startapp.android.publish.nativead;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

public class NativeAdDetails {
	public String getTitle() {
		// The title is fixed here; the library returns each ad's own title.
		return "Free app";
	}

	public Bitmap getImageBitmap() {
		Bitmap bitmap = Bitmap.createBitmap(340, 340, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(Color.rgb(0xF5, 0x7C, 0x00));
		return bitmap;
	}

	public void sendImpression(Context context) {
	}

	public void sendClick(Context context) {
	}
}
