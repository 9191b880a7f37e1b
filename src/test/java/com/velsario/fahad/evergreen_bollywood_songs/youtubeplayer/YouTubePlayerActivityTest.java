/*
 * Tests id extraction on watch, mobile, short and embed links and on a link with none, then checks
 * that the player loads the embed URL for its extra and finishes on the home item.
 */
package com.velsario.fahad.evergreen_bollywood_songs.youtubeplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class YouTubePlayerActivityTest {

	@Test
	public void takesTheIdOutOfEachUsualLinkForm() {
		assertEquals("abcDEF12345", YouTubePlayerActivity.getYouTubeVideoId("https://www.youtube.com/watch?v=abcDEF12345"));
		// A v= after '&' matches too, and the id ends at the next '&'.
		assertEquals("abcDEF12345", YouTubePlayerActivity.getYouTubeVideoId("https://m.youtube.com/watch?feature=share&v=abcDEF12345&t=30"));
		// '-' and '_' are kept, since the group excludes only ?, &, # and /.
		assertEquals("ab-DE_12345", YouTubePlayerActivity.getYouTubeVideoId("https://youtu.be/ab-DE_12345?t=10"));
		assertEquals("abcDEF12345", YouTubePlayerActivity.getYouTubeVideoId("https://www.youtube.com/embed/abcDEF12345?autoplay=1"));
		// There is no v=, youtu.be/ or /embed/ here, so find fails and null is returned.
		assertNull(YouTubePlayerActivity.getYouTubeVideoId("https://www.youtube.com/"));
	}

	@Test
	public void playsItsVideoAndTheUpArrowClosesIt() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), YouTubePlayerActivity.class)
				.putExtra("video_id", "abcDEF12345");
		YouTubePlayerActivity activity = Robolectric.buildActivity(YouTubePlayerActivity.class, intent).setup().get();
		// setContentView(webView) makes the WebView the content frame's only child.
		WebView webView = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("https://www.youtube.com/embed/abcDEF12345", shadowOf(webView).getLastLoadedUrl());
		// home stands for the up arrow; YouTubePlayerActivity overrides only onCreate, so
		// BaseActivity handles it.
		assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
		assertTrue(activity.isFinishing());
	}
}
