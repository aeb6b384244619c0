/*
 * Music-making screen: seven buttons each play one sample from a SoundPool, and a toggle records
 * the microphone to a timestamped file in AudioFolder on external storage. Other buttons share the
 * latest take or open the recordings list. InitializeAllViews creates the folder, wires every
 * button to onClick and loads the samples; onClick then dispatches by view id. Recording and
 * sharing both use current_val: starting a take sets it, and sharing rebuilds the same path from
 * it. onDestroy frees the pool and any recorder still running.
 */
package com.obrenia.mymusicmaker.free;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaRecorder;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

import java.io.File;
import java.io.IOException;

@SuppressWarnings("deprecation")
public class MainMusicClass extends Activity implements OnClickListener {

	// creating view
	Button violinButton;
	Button circularButton;
	Button robabButton;
	Button pianoButton;
	Button guitarButton;
	Button drumsButton;
	Button listButton;
	Button shareMusic;
	ToggleButton recordMusic;
	Button platesButton;

	LinearLayout m_optionLayout;

	// Defining Variables

	Boolean mflag1 = false;
	/**
	 * Full path of the take being recorded, set each time a recording starts.
	 */
	String output_file1 = null;
	/**
	 * External-storage folder for recordings; InitializeAllViews creates it if it is missing.
	 */
	String directory = null;

	SoundPool m_soundpool_obj;
	int m_id1, m_id2;
	float m_volume;
	MediaRecorder mediaRecorder_obj;
	SharedPreferences m_sharedPreferences;
	/**
	 * Sample ids returned by SoundPool.load, one per instrument button, passed back to play in
	 * onClick.
	 */
	int violinSound = 0, circularSound = 0, robabSound = 0, pianoSound = 0,
			guitarSound = 0, platesSound = 0, music7 = 0, drumsSound = 0,
			music9 = 0;
	RelativeLayout rLayout;

	/**
	 * Start time of the latest take in milliseconds since the epoch; it names the file, e.g.
	 * 1700000000000 gives audio1700000000000.mp3. It stays 0 until a take starts.
	 */
	long current_val;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.music_creating_activity);

		InitAdmobInterstitial();

		AdView mAdView = (AdView) findViewById(R.id.adView);

		// Create an ad request.
		AdRequest adRequest = new AdRequest.Builder().build();

		// Start loading the ad in the background.
		mAdView.loadAd(adRequest);

		InitializeAllViews();
	}

	private void InitializeAllViews() {
		m_id1 = 0;
		m_id2 = 0;
		// The path ends with a slash so file names can be appended directly.
		directory = Environment.getExternalStorageDirectory().toString()
				+ "/AudioFolder/";
		File output_File = new File(directory);
		// mkdir creates only the last folder, so this relies on the external storage root
		// existing.
		if (!output_File.exists()) {
			output_File.mkdir();
			Toast.makeText(getApplicationContext(), "successfully created",
					1000).show();
		}

		// initializing Views
		m_optionLayout = (LinearLayout) findViewById(R.id.LayoutofOptions);
		violinButton = (Button) findViewById(R.id.voilinButton);
		circularButton = (Button) findViewById(R.id.circularMusic);
		robabButton = (Button) findViewById(R.id.robabButton);
		pianoButton = (Button) findViewById(R.id.pianoButton);
		guitarButton = (Button) findViewById(R.id.guitarButton);
		drumsButton = (Button) findViewById(R.id.drumsButton);
		listButton = (Button) findViewById(R.id.recordedList);
		shareMusic = (Button) findViewById(R.id.shareMusic);
		recordMusic = (ToggleButton) findViewById(R.id.RecordMusic);
		platesButton = (Button) findViewById(R.id.platesButton);

		// Setting Button Click Listener
		violinButton.setOnClickListener(this);
		circularButton.setOnClickListener(this);
		robabButton.setOnClickListener(this);
		pianoButton.setOnClickListener(this);
		guitarButton.setOnClickListener(this);
		drumsButton.setOnClickListener(this);
		listButton.setOnClickListener(this);
		platesButton.setOnClickListener(this);
		shareMusic.setOnClickListener(this);
		recordMusic.setOnClickListener(this);

		// initializing sound pool object and creating a chanel;
		m_soundpool_obj = new SoundPool(19, AudioManager.STREAM_MUSIC, 0);

		// load is asynchronous. A play before loading finishes has no sound.
		violinSound = m_soundpool_obj.load(this, R.raw.music3, 1);
		// Every sample is loaded with the same priority, 1.
		circularSound = m_soundpool_obj.load(this, R.raw.music2, 1);
		robabSound = m_soundpool_obj.load(this, R.raw.music7, 1);
		pianoSound = m_soundpool_obj.load(this, R.raw.music4, 1);
		guitarSound = m_soundpool_obj.load(this, R.raw.music5, 1);
		platesSound = m_soundpool_obj.load(this, R.raw.music6, 1);
		drumsSound = m_soundpool_obj.load(this, R.raw.music8, 1);

	}

	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.shareMusic: {
			// Rebuilds the path of the latest take from current_val; with no take started in this
			// instance, current_val is 0 and the name is audio0.mp3.
			String audioFilePath = Environment.getExternalStorageDirectory()
					.getAbsolutePath()
					+ "/AudioFolder/"
					+ "audio"
					+ current_val
					+ ".mp3";
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("audio/*");
			intent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file:///"
					+ audioFilePath));
			// A chooser asks the user for the receiving app on every share.
			startActivity(Intent.createChooser(intent, "Share Sound File"));
			break;

		}
		case R.id.RecordMusic: {

			// Checked with no recorder starts a recording. Checked with a recorder stops it.
			// Unchecked stops and releases the recorder, which finalizes the file.
			if (recordMusic.isChecked()) {

				if (mediaRecorder_obj == null) {
					// The millisecond timestamp gives each take its own file name and is kept so
					// shareMusic can find the file.
					current_val = System.currentTimeMillis();
					output_file1 = Environment.getExternalStorageDirectory()
							.toString() + "/AudioFolder/" + "audio"
							+ current_val + ".mp3";
					// Switches to the recording look; failure or unchecking restores recordbutton.
					recordMusic.setBackgroundResource(R.drawable.recordbutton2);
					mediaRecorder_obj = new MediaRecorder();
					// Source, then format, then encoder, then output file, then prepare:
					// MediaRecorder only accepts its settings in this order.
					mediaRecorder_obj
							.setAudioSource(MediaRecorder.AudioSource.MIC);
					mediaRecorder_obj
							.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
					mediaRecorder_obj
							.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
					mediaRecorder_obj.setOutputFile(output_file1);
					// A failure releases the recorder and turns the toggle back off.
					try {
						mediaRecorder_obj.prepare();
						mediaRecorder_obj.start();
						Toast.makeText(getApplicationContext(),
								"Recording started", Toast.LENGTH_LONG).show();
					} catch (IllegalStateException | IOException e) {
						e.printStackTrace();
						mediaRecorder_obj.release();
						mediaRecorder_obj = null;
						recordMusic.setChecked(false);
						recordMusic.setBackgroundResource(R.drawable.recordbutton);
					}

				} else if (mediaRecorder_obj != null) {
					// Reached when the toggle reads checked while a recorder exists; the take
					// ends, but the background stays as recordbutton2.
					mediaRecorder_obj.stop();
					mediaRecorder_obj.release();
					mediaRecorder_obj = null;
					Toast.makeText(getApplicationContext(),
							"Audio recorded successfully", Toast.LENGTH_LONG)
							.show();
				}

			} else {
				mediaRecorder_obj.stop();
				mediaRecorder_obj.release();
				mediaRecorder_obj = null;
				// The idle look returns only on this unchecked path.
				recordMusic.setBackgroundResource(R.drawable.recordbutton);
				Toast.makeText(getApplicationContext(),
						"Audio recorded successfully", Toast.LENGTH_LONG).show();

			}
			break;

		}
		case R.id.recordedList:
			// Opens the list of saved takes, which scans AudioFolder when it is created.
			Intent list = new Intent(this, RecordedListClass.class);
			startActivity(list);
			break;

		case R.id.guitarButton: {
			// Both volumes are 1.0, priority 1, no loop and normal rate; rapid taps overlap, up to
			// the pool's 19 streams.
			m_soundpool_obj.play(guitarSound, 1.0f, 1.0f, 1, 0, 1.0f);

			break;
		}
		case R.id.voilinButton: {

			m_soundpool_obj.play(violinSound, 1.0f, 1.0f, 1, 0, 1.0f);
			break;
		}

		case R.id.circularMusic: {
			m_soundpool_obj.play(circularSound, 1.0f, 1.0f, 1, 0, 1.0f);

			break;
		}

		case R.id.platesButton: {
			m_soundpool_obj.play(platesSound, 1.0f, 1.0f, 1, 0, 1.0f);

			break;
		}
		case R.id.pianoButton: {
			m_soundpool_obj.play(pianoSound, 1.0f, 1.0f, 1, 0, 1.0f);
			break;
		}

		case R.id.robabButton: {
			m_soundpool_obj.play(robabSound, 1.0f, 1.0f, 1, 0, 1.0f);

			break;
		}

		case R.id.drumsButton: {
			m_soundpool_obj.play(drumsSound, 1.0f, 1.0f, 1, 0, 1.0f);

			break;
		}

		default:
			break;
		}

	}

	@Override
	public void onResume() {
		super.onResume();

	}

	@Override
	public void onPause() {
		super.onPause();

	}

	@Override
	protected void onDestroy() {
		// Frees the loaded samples, and ends a take still recording so that its file is kept.
		m_soundpool_obj.release();
		if (mediaRecorder_obj != null) {
			mediaRecorder_obj.stop();
			mediaRecorder_obj.release();
		}
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	/**
	 * Interstitial for this screen; it is requested in onCreate before the banner loads.
	 */
	private PublisherInterstitialAd interstitialAd;

	public void InitAdmobInterstitial() {
		// Create the interstitial.
		interstitialAd = new PublisherInterstitialAd(this);
		interstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
		// Request for Ads
		PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();

		// Load ads into Interstitial Ads
		interstitialAd.loadAd(adRequest);

		// Shown the moment it loads, so it can appear over the sound buttons shortly after the
		// screen opens.
		interstitialAd.setAdListener(new AdListener() {
			public void onAdLoaded() {

				if (interstitialAd.isLoaded()) {
					interstitialAd.show();
				}
			}
		});
	}

}
