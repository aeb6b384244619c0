/*
 * Lists every file under AudioFolder on external storage whose name ends in mp3, and plays a
 * tapped one in an external audio app. onCreate creates the folder if it is missing, fills
 * m_arrayList once through fetchListFiles and hands it to the inner adapter, which reads the same
 * list for its count and row text. Entries are paths relative to root_path, so the click handler
 * rebuilds full paths by prefixing it again. Because the list is built only in onCreate, takes
 * recorded later appear only when the activity is created again.
 */
package com.obrenia.mymusicmaker.free;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

import java.io.File;
import java.util.ArrayList;

@SuppressWarnings("deprecation")
public class RecordedListClass extends Activity {

	ListView m_listView;
	/**
	 * Relative paths from fetchListFiles; the adapter and the click handler both index into it by
	 * list position.
	 */
	ArrayList<String> m_arrayList;
	/**
	 * The trailing slash matters: cutting this length off a child path leaves a name with no
	 * leading slash.
	 */
	String root_path = Environment.getExternalStorageDirectory().toString()
			+ "/AudioFolder/";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.music_list);

		InitAdmobInterstitial();
		AdView mAdView = (AdView) findViewById(R.id.adView);

		// Create an ad request.
		AdRequest adRequest = new AdRequest.Builder().build();

		// Start loading the ad in the background.
		mAdView.loadAd(adRequest);

		m_listView = (ListView) findViewById(R.id.musicList);

		File mfile = new File(root_path);
		// The folder is created first, so the scan below starts from an existing directory.
		if (!mfile.exists()) {
			mfile.mkdir();
			Toast.makeText(getApplicationContext(), "Create Dir Successfully",
					1000).show();
		}
		m_arrayList = fetchListFiles(new File(root_path));// load these file
															// names in
		// m_arraylist
		recordedlistAdapter mAdapter = new recordedlistAdapter();
		m_listView.setAdapter(mAdapter);

		m_listView.setOnItemClickListener(new OnItemClickListener() {

			public void onItemClick(AdapterView<?> arg0, View arg1,
					int position, long arg3) {
				// The list keeps file paths relative to root_path, the folder it scanned.
				String path = root_path + m_arrayList.get(position);
				// For Android
				Intent mintent = new Intent();
				mintent.setAction(android.content.Intent.ACTION_VIEW);
				File mfiles = new File(path);
				mintent.setDataAndType(Uri.fromFile(mfiles), "audio/*");
				startActivity(mintent);

			}
		});
	}

	// Functin to populate names in arraylist from root directory.
	private ArrayList<String> fetchListFiles(File parentDir) {
		// Walks subfolders recursively and stores each path relative to root_path, e.g.
		// "sub/b.mp3".
		ArrayList<String> inFiles = new ArrayList<String>();// Filling Arraylist

		// listFiles returns null when the path is not a readable directory, which yields an empty
		// list here.
		File[] mfiles = parentDir.listFiles();
		if (mfiles == null) {
			return inFiles;
		}
		for (File file : mfiles) {
			if (file.isDirectory()) {
				// Nested results are already relative, so they are added unchanged.
				inFiles.addAll(fetchListFiles(file));

			} else {
				// The match ignores case and checks only the suffix, so Song.MP3 qualifies, as
				// does a name ending in xmp3 with no dot.
				if (file.getName().toLowerCase().endsWith("mp3")) {
					// A child path is root_path followed by the name, e.g. root_path + "a.mp3", so
					// cutting root_path's length leaves "a.mp3".
					inFiles.add(file.getPath().substring(root_path.length()));// adding file in arraylist
				}
			}
		}

		return inFiles;
	}

	public class recordedlistAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			// The count follows the list built in onCreate; nothing here refreshes it.
			return m_arrayList.size();
		}

		@Override
		public Object getItem(int position) {
			// Returns the position itself rather than the path; code in this class reads
			// m_arrayList directly instead.
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@SuppressLint("ViewHolder")
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A new row is inflated on every call instead of reusing convertView, which is why the
			// ViewHolder lint warning is suppressed.
			View mView = getLayoutInflater().inflate(R.layout.listadapter,
					parent, false);
			TextView textToDisplay = (TextView) mView
					.findViewById(R.id.text_display);
			textToDisplay.setText(m_arrayList.get(position));

			return mView;
		}

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	private PublisherInterstitialAd interstitialAd;

	/**
	 * Same interstitial setup as the other screens: shown over the list as soon as it loads.
	 */
	public void InitAdmobInterstitial() {
		// Create the interstitial.
		interstitialAd = new PublisherInterstitialAd(this);
		interstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
		// Request for Ads
		PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();

		// Load ads into Interstitial Ads
		interstitialAd.loadAd(adRequest);

		interstitialAd.setAdListener(new AdListener() {
			public void onAdLoaded() {

				if (interstitialAd.isLoaded()) {
					interstitialAd.show();
				}
			}
		});
	}
}
