/*
 * Drives the main menu in Robolectric: it clicks each button and checks which screen or outside
 * intent the click starts. Each test gets its own menu from the field, and startedBy pops the
 * intent that a click produced. Where the intent opens one of the app's screens, the test builds
 * that screen from the intent and checks what it shows. The options tests cover the dialog's three
 * buttons and whether each one leaves the dialog open. The last test covers the fallback when no
 * app handles the store intent.
 */
package com.obrenia.mymusicmaker.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FirstActivityTest {

	/**
	 * JUnit makes a new test instance for each test method, so every test starts from a fresh
	 * menu. setup runs it through create, start and resume and makes it visible.
	 */
	private final Activity menu = Robolectric.buildActivity(FirstActivity.class).setup().get();

	/**
	 * getNextStartedActivity removes the intent it returns from the queue, so each call sees the
	 * next start. It returns null when the click started nothing.
	 */
	private Intent startedBy(int buttonId) {
		menu.findViewById(buttonId).performClick();
		return shadowOf(menu).getNextStartedActivity();
	}

	@Test
	public void launcherStartsMainMenu() throws Exception {
		// The launcher entry is resolved from the manifest rather than named, so this fails if the
		// launcher points at any other activity.
		Intent launch = menu.getPackageManager().getLaunchIntentForPackage(menu.getPackageName());
		// asSubclass throws ClassCastException if the launcher names a class that is not an
		// Activity.
		Activity first = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
				.setup().get();

		assertTrue(first instanceof FirstActivity);
		assertTrue(first.findViewById(R.id.musicButton1).isShown());
		// This is the same text that NativeAdDetails.getTitle returns.
		assertEquals("Free app", ((TextView) first.findViewById(R.id.txtFreeApp)).getText().toString());
	}

	@Test
	public void freeAppTileReachesItsClickHandler() {
		// performClick returns true only when a click listener is attached, so this proves a
		// handler is set but not what it does.
		assertTrue(menu.findViewById(R.id.imgFreeApp).performClick());
	}

	@Test
	public void musicButtonStartsInstrumentScreen() {
		assertEquals(MainMusicClass.class.getName(), startedBy(R.id.musicButton1).getComponent().getClassName());
	}

	@Test
	public void helpButtonStartsHelpThatShowsItsText() {
		Intent help = startedBy(R.id.help);
		Activity screen = Robolectric.buildActivity(Help.class, help).setup().get();

		assertEquals(Help.class.getName(), help.getComponent().getClassName());
		// This takes the first child of the content root, so it expects the help layout's root to
		// be a TextView; any wrapper layout would break the cast.
		TextView text = (TextView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
		assertTrue(text.getText().toString().contains("Record starts a recording"));
	}

	@Test
	public void infoButtonStartsInfoWithItsFivePages() throws Exception {
		Intent info = startedBy(R.id.info);
		Activity screen = Robolectric.buildActivity(InfoActivity.class, info).setup().get();

		assertEquals(InfoActivity.class.getName(), info.getComponent().getClassName());
		int[] views = { R.id.webView1, R.id.webView11, R.id.webView12, R.id.webView13, R.id.webView14 };
		String[] pages = { "piano", "guitar", "robab", "tabla", "voilin" };
		for (int i = 0; i < views.length; i++) {
			String url = shadowOf((WebView) screen.findViewById(views[i])).getLastLoadedUrl();
			assertEquals("file:///android_asset/" + pages[i] + ".html", url);
			// The page must exist in assets; open throws IOException if it is missing, and the
			// stream is closed at once.
			screen.getAssets().open(pages[i] + ".html").close();
		}
	}

	@Test
	public void optionsDialogRatesSharesAndFindsMoreApps() {
		menu.findViewById(R.id.option).performClick();
		// getLatestDialog returns the dialog shown most recently, which is the one the option
		// button just opened.
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.rateButton).performClick();
		Intent rate = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("market://details?id=com.obrenia.mymusicmaker.free", rate.getData().toString());
		// Rate leaves the dialog open, but share and more apps dismiss it, as the later asserts
		// check.
		assertTrue(dialog.isShowing());

		dialog.findViewById(R.id.shareMusic).performClick();
		Intent share = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, share.getAction());
		// Only the mailto scheme and the subject are checked, not the address.
		assertEquals("mailto", share.getData().getScheme());
		assertEquals("question", share.getStringExtra(Intent.EXTRA_SUBJECT));
		assertFalse(dialog.isShowing());

		// The dialog is opened again because share dismissed the last one.
		menu.findViewById(R.id.option).performClick();
		dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.moreApps).performClick();
		Intent more = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, more.getAction());
		assertTrue(more.getData().toString().startsWith("https://play.google.com/store/search?"));
		assertFalse(dialog.isShowing());
	}

	@Test
	public void rateWithNoStoreAppOpensTheStorePage() {
		Intent page = new Intent(Intent.ACTION_VIEW).setData(
				Uri.parse("https://play.google.com/store/apps/details?id=com.obrenia.mymusicmaker.free"));
		shadowOf(menu.getPackageManager()).addResolveInfoForIntent(page, new ResolveInfo());
		// With checkActivities on, Robolectric throws ActivityNotFoundException for any start that
		// nothing resolves. The menu therefore has to fall back to the page registered above.
		shadowOf(menu.getApplication()).checkActivities(true);

		menu.findViewById(R.id.option).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.rateButton).performClick();
		assertEquals(page.getData(), shadowOf(menu).getNextStartedActivity().getData());
	}
}
