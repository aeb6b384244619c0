/*
 * Shows the help layout with no title bar.
 */
package com.obrenia.mymusicmaker.free;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

/**
 * Tells how to use the app's screens.
 */
public class Help extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This has to come before setContentView, because window features are fixed once content
		// is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.help);
	}
}
