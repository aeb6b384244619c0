/*
 * Home screen: on create it initializes the StartApp ad SDK, shows a splash, loads a banner, wires
 * four buttons and requests one native ad. Taps go through onClick, which opens the music-making,
 * help or info screen, or builds an options dialog whose buttons rate, share or browse more apps.
 * The native ad listener keeps the first received ad in nativeAd and fills imgFreeApp and
 * txtFreeApp, which onCreate looks up before starting the load. freeAppClick reports a click only
 * after that ad has arrived.
 */
package com.obrenia.mymusicmaker.free;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdEventListener;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.nativead.NativeAdDetails;
import com.startapp.android.publish.nativead.NativeAdPreferences;
import com.startapp.android.publish.nativead.StartAppNativeAd;
import com.startapp.android.publish.splash.SplashConfig;

import java.util.ArrayList;

@SuppressWarnings("deprecation")
public class FirstActivity extends Activity implements OnClickListener {
	String mvalue;

	Button music_MainButton;
	Button option_Button;

	Button informationButton;
	Button helpButton;
	/**
	 * Created along with the activity; onCreate starts its load and the listener later reads the
	 * received ads back from this same object.
	 */
	private StartAppNativeAd startAppNativeAd = new StartAppNativeAd(this);
	/**
	 * First ad from a successful load; it stays null until then, and freeAppClick checks for that.
	 */
	private NativeAdDetails nativeAd = null;
	private ImageView imgFreeApp = null;
	private TextView txtFreeApp = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because window features cannot be requested once
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The SDK is set up before the splash and the native ad use it; the last argument passes
		// the build's debug flag.
		StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID", BuildConfig.DEBUG);
		StartAppAd.showSplash(this, savedInstanceState,
				new SplashConfig().setTheme(SplashConfig.Theme.BLAZE)
						.setLogo(R.drawable.ic_launcher)
						.setAppName("Music Composer"));
		setContentView(R.layout.activity_first);

		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		// Buttons are wired first; the two native-ad views are looked up next, before the load
		// whose listener fills them.
		initializeAll();
		// Start For Native Add
		imgFreeApp = (ImageView) findViewById(R.id.imgFreeApp);
		txtFreeApp = (TextView) findViewById(R.id.txtFreeApp);
		// Asks for a single ad with its image downloaded at 340x340, so the listener can set the
		// bitmap directly without fetching it.
		startAppNativeAd.loadAd(new NativeAdPreferences()
				.setAdsNumber(1) // Load 1 Native Ad
				.setAutoBitmapDownload(true) // Retrieve Images object
				.setImageSize(
						NativeAdPreferences.NativeAdBitmapSize.SIZE340X340),
				nativeAdListener);

		// End for follow Native Add

	}

	private void initializeAll() {
		option_Button = (Button) findViewById(R.id.option);
		option_Button.setOnClickListener(this);

		music_MainButton = (Button) findViewById(R.id.musicButton1);
		music_MainButton.setOnClickListener(this);

		helpButton = (Button) findViewById(R.id.help);
		helpButton.setOnClickListener(this);

		informationButton = (Button) findViewById(R.id.info);
		informationButton.setOnClickListener(this);
	}

	/**
	 * Dispatches by view id; any other id reaching this listener falls to default and does
	 * nothing.
	 */
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.musicButton1: {

			Intent i1 = new Intent(this, MainMusicClass.class);
			startActivity(i1);
			break;
		}
		case R.id.help: {

			Intent i1 = new Intent(this, Help.class);
			startActivity(i1);
			break;
		}
		case R.id.info: {

			Intent i1 = new Intent(this, InfoActivity.class);
			startActivity(i1);
			break;
		}
		case R.id.option: {

			AlertDiloge_display();

			break;
		}
		default:

			break;
		}

	}

	/**
	 * A new dialog is built on every tap, and its listeners reach that instance through the final
	 * local variable.
	 */
	private void AlertDiloge_display() {
		final Dialog dialog = new Dialog(FirstActivity.this);
		dialog.setContentView(R.layout.dialoge_other);
		dialog.setTitle("Options");
		Button rateButton = (Button) dialog.findViewById(R.id.rateButton);
		Button shareButton = (Button) dialog.findViewById(R.id.shareMusic);
		Button moreButton = (Button) dialog.findViewById(R.id.moreApps);
		// share and more apps close the custom dialog after acting
		rateButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Rate does not dismiss the dialog, so it stays open behind the store page.
				FirstActivity.this.rateThisApp();
			}
		});
		shareButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				FirstActivity.this.shareThisApp();
				dialog.dismiss();
			}
		});
		moreButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				FirstActivity.this.moreApps();
				dialog.dismiss();
			}
		});

		dialog.show();
	}

	private void rateThisApp() {
		// The market: scheme only opens if a store app handles it. With no handler, the store's
		// web page opens instead.
		Intent intent = new Intent(Intent.ACTION_VIEW).setData(Uri
				.parse("market://details?id=" + this.getPackageName()));
		try {
			this.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			this.startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri
					.parse("https://play.google.com/store/apps/details?id=" + this.getPackageName())));
		}
	}

	/**
	 * Builds a mail intent with the subject "question" and an HTML-formatted body: a heading
	 * followed by mvalue.
	 */
	private void shareThisApp() {
		Spanned fBody = Html.fromHtml("<h2>:</h2>\n" + mvalue);

		String reciever = "";
		
		Intent  intent = new Intent( android.content.Intent.ACTION_SENDTO );
        intent.setType( "text/plain" );
        intent.putExtra( android.content.Intent.EXTRA_SUBJECT, "question" );
        intent.putExtra( android.content.Intent.EXTRA_TEXT, fBody);
        intent.setData(Uri.parse("mailto:" + reciever));
        // Starts the mail app in a new task.
        intent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK );

        
		this.startActivity(intent);
	}

	/**
	 * Opens a store search page in whichever app handles web links; unlike rateThisApp there is no
	 * catch around startActivity.
	 */
	private void moreApps() {
		Intent goToMarket = new Intent(Intent.ACTION_VIEW);
		goToMarket.setData(Uri
				.parse("https://play.google.com/store/search?q=exampledev&hl=en"));
		startActivity(goToMarket);

	}

	// Native AD Star //
	private AdEventListener nativeAdListener = new AdEventListener() {
		@Override
		public void onReceiveAd(Ad arg0) {
			// Only the first ad is used, matching the one ad requested in onCreate; an empty list
			// leaves nativeAd as it was.
			ArrayList<NativeAdDetails> ads = startAppNativeAd.getNativeAds(); // get
																				// NativeAds
																				// list
			if (ads.size() > 0) {
				nativeAd = ads.get(0);
			}

			// Update UI
			if (nativeAd != null) {
				// Track the Impression
				nativeAd.sendImpression(FirstActivity.this);

				// The views are null-checked because the callback can run even if the layout
				// lacked them.
				if (imgFreeApp != null && txtFreeApp != null) {
					imgFreeApp.setEnabled(true);
					txtFreeApp.setEnabled(true);
					// The bitmap is already downloaded because auto-download was requested in
					// onCreate.
					imgFreeApp.setImageBitmap(nativeAd.getImageBitmap());
					txtFreeApp.setText(nativeAd.getTitle());
				}
			}
		}

		// A failed load changes nothing, so the views keep their layout state and freeAppClick
		// stays a no-op if no ad arrived earlier.
		@Override
		public void onFailedToReceiveAd(Ad arg0) {

		}
	};

	/**
	 * Public and takes a View, so a layout can bind it by name; before an ad arrives it does
	 * nothing.
	 */
	public void freeAppClick(View view) {
		if (nativeAd != null) {
			nativeAd.sendClick(FirstActivity.this);
		}
	}

	// Native AD End //
}
