/*
 * Checks that the launcher lists the three titles of the bundled song file in file order, and that
 * tapping the third row puts that song in DetailActivity.videoItem and starts DetailActivity.
 */
package com.velsario.fahad.evergreen_bollywood_songs.youtubeplayer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void listsTheSongsAndOpensTheTappedOne() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView list = activity.getListView();
		assertEquals(3, list.getCount());
		assertEquals("Lag Jaa Gale", list.getItemAtPosition(0));
		assertEquals("Pal Pal Dil Ke Paas", list.getItemAtPosition(1));
		assertEquals("Ek Pyar Ka Nagma Hai", list.getItemAtPosition(2));
		// The row's position goes to onListItemClick and indexes songs, so rows and songs must
		// line up.
		list.performItemClick(list.getChildAt(2), 2, 2);
		assertEquals("Ek Pyar Ka Nagma Hai", DetailActivity.videoItem.getVideo_title());
		// An empty publisher field comes back as an empty string, not null.
		assertEquals("", DetailActivity.videoItem.getPublisherName());
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(DetailActivity.class.getName(), started.getComponent().getClassName());
	}
}
