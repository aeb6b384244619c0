/*
 * Checks that the recorded list shows the .mp3 files in the folder the instrument screen records
 * into. Files in subfolders are listed by relative path, and other files are left out. Tapping a
 * row must start a view intent for that file. The second test checks that the list is empty when
 * no folder can be made.
 */
package com.obrenia.mymusicmaker.free;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class RecordedListClassTest {

	@Test
	public void listShowsTheTakesAndPlaysTheTappedOne() throws Exception {
		// The folder the instrument screen records into.
		File folder = new File(Robolectric.buildActivity(MainMusicClass.class).setup().get().directory);
		new File(folder, "sub").mkdir();
		new File(folder, "a.mp3").createNewFile();
		new File(folder, "sub/b.mp3").createNewFile();
		// notes.txt must not be listed, while sub/b.mp3 is shown by its path relative to the
		// folder.
		new File(folder, "notes.txt").createNewFile();

		RecordedListClass list = Robolectric.buildActivity(RecordedListClass.class).setup().get();
		ListView view = (ListView) list.findViewById(R.id.musicList);
		ListAdapter adapter = view.getAdapter();
		// A set is used because the row order is not fixed.
		Set<String> shown = new HashSet<String>();
		int top = -1;
		for (int i = 0; i < adapter.getCount(); i++) {
			String name = ((TextView) adapter.getView(i, null, view).findViewById(R.id.text_display)).getText()
					.toString();
			shown.add(name);
			if (name.equals("a.mp3")) {
				// top is the row index of a.mp3; with exactly two rows the other index is 1 - top,
				// so 0 gives 1 and 1 gives 0.
				top = i;
			}
		}
		assertEquals(new HashSet<String>(Arrays.asList("a.mp3", "sub/b.mp3")), shown);

		// The view is null; only the position and id are passed, both as top.
		view.performItemClick(null, top, top);
		Intent play = shadowOf(list).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, play.getAction());
		assertEquals("audio/*", play.getType());
		assertEquals(Uri.fromFile(new File(folder, "a.mp3")), play.getData());

		view.performItemClick(null, 1 - top, 1 - top);
		assertEquals(Uri.fromFile(new File(folder, "sub/b.mp3")), shadowOf(list).getNextStartedActivity().getData());
	}

	@Test
	public void listIsEmptyWhenTheFolderCannotBeMade() {
		// File.delete removes only an empty directory. When it succeeds, the list screen cannot
		// create its folder and must show zero rows.
		Environment.getExternalStorageDirectory().delete();
		RecordedListClass list = Robolectric.buildActivity(RecordedListClass.class).setup().get();
		assertEquals(0, ((ListView) list.findViewById(R.id.musicList)).getAdapter().getCount());
	}
}
