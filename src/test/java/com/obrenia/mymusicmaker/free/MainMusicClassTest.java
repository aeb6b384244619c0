/*
 * Exercises the instrument screen. Each button must play its own raw sample through the screen's
 * SoundPool, and the record button toggles a MediaRecorder on and off. Share sends the last take,
 * and the list button opens the recorded list. The tests read MainMusicClass fields directly (the
 * pool, the recorder, directory, current_val, output_file1), so those must stay visible to this
 * package. The controller is kept so tests can rotate the screen and tear it down partway through
 * a take.
 */
package com.obrenia.mymusicmaker.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.media.MediaRecorder;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MainMusicClassTest {

	private final ActivityController<MainMusicClass> controller = Robolectric.buildActivity(MainMusicClass.class)
			.setup();
	private final MainMusicClass screen = controller.get();

	private void click(int id) {
		screen.findViewById(id).performClick();
	}

	@Test
	public void eachInstrumentButtonPlaysItsSample() {
		// Each row pairs a button id with the raw sample it must play.
		int[][] buttonToSample = { { R.id.voilinButton, R.raw.music3 }, { R.id.circularMusic, R.raw.music2 },
				{ R.id.robabButton, R.raw.music7 }, { R.id.pianoButton, R.raw.music4 },
				{ R.id.guitarButton, R.raw.music5 }, { R.id.platesButton, R.raw.music6 },
				{ R.id.drumsButton, R.raw.music8 } };
		ShadowSoundPool pool = shadowOf(screen.m_soundpool_obj);
		for (int[] pair : buttonToSample) {
			// The played list is cleared first so each check sees only the current click;
			// otherwise a sample played earlier could pass the check.
			pool.clearPlayed();
			click(pair[0]);
			assertTrue(pool.wasResourcePlayed(pair[1]));
		}
	}

	@Test
	public void recordToggleRecordsIntoTheFolderThenStops() {
		click(R.id.RecordMusic);
		// The recorder field is read only after the first click, since that click is what creates
		// the recorder.
		ShadowMediaRecorder recorder = shadowOf(screen.mediaRecorder_obj);
		assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder.getState());
		assertEquals(MediaRecorder.AudioSource.MIC, recorder.getAudioSource());
		File take = new File(recorder.getOutputPath());
		// The take is named from current_val, so for example a value of 3 gives audio3.mp3 inside
		// directory.
		assertEquals("audio" + screen.current_val + ".mp3", take.getName());
		assertEquals(new File(screen.directory), take.getParentFile());
		// Starting a recording has to leave the folder in place as a directory.
		assertTrue(take.getParentFile().isDirectory());
		assertEquals(R.drawable.recordbutton2,
				shadowOf(screen.recordMusic.getBackground()).getCreatedFromResId());

		// Turning the phone mid-take keeps the screen and its recorder.
		Configuration turned = new Configuration(screen.getResources().getConfiguration());
		turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
		// Robolectric keeps the same instance only when the manifest declares that the activity
		// handles this change itself; otherwise the activity is recreated and the assert fails.
		controller.configurationChange(turned);
		assertSame(screen, controller.get());

		click(R.id.RecordMusic);
		// The saved shadow still points at the first recorder, which must now be released. The
		// field must also be cleared to null.
		assertEquals(ShadowMediaRecorder.STATE_RELEASED, recorder.getState());
		assertNull(screen.mediaRecorder_obj);
		assertEquals(R.drawable.recordbutton,
				shadowOf(screen.recordMusic.getBackground()).getCreatedFromResId());
		assertEquals("Audio recorded successfully", ShadowToast.getTextOfLatestToast());

		// Leaving the screen mid-take ends it.
		click(R.id.RecordMusic);
		// Each take gets a new recorder, so the shadow is fetched again.
		recorder = shadowOf(screen.mediaRecorder_obj);
		// Tearing the screen down must release a recorder that is still running.
		controller.pause().stop().destroy();
		assertEquals(ShadowMediaRecorder.STATE_RELEASED, recorder.getState());
	}

	@Test
	public void shareSendsTheLatestTake() {
		click(R.id.RecordMusic);
		// Two clicks make one finished take, so output_file1 names a complete file.
		click(R.id.RecordMusic);
		click(R.id.shareMusic);

		Intent chooser = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The send intent travels inside the chooser as EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("audio/*", send.getType());
		Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
		assertEquals(new File(screen.output_file1), new File(stream.getPath()));
	}

	@Test
	public void recordedListButtonStartsTheList() {
		click(R.id.recordedList);
		assertEquals(RecordedListClass.class.getName(),
				shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
	}
}
