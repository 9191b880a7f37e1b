/*
 * Robolectric tests of the detail screen: each stores a VideoItem in DetailActivity's static
 * videoItem, builds the activity through setup, then checks the views it fills or the intent or
 * dialog that a tap starts. With the stub ad classes, ads load and report at once, so everything a
 * click starts has happened by the next line.
 */
package com.velsario.fahad.evergreen_bollywood_songs.youtubeplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import com.velsario.fahad.evergreen_bollywood_songs.youtubeplayer.item.VideoItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

	// The thumbnail points at a closed port on this machine, so it never loads.
	private static final String THUMB = "http://127.0.0.1:9/thumb.jpg";

	/**
	 * videoItem must be set before buildActivity, since the screen reads it while being set up;
	 * the watch link carries &t=5 so tests can see where the id ends.
	 */
	private DetailActivity open(String publisher, String link) {
		DetailActivity.videoItem = new VideoItem(7, "Lag Jaa Gale", "https://www.youtube.com/watch?v=abcDEF12345&t=5",
				THUMB, publisher, link);
		return Robolectric.buildActivity(DetailActivity.class).setup().get();
	}

	private String text(DetailActivity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void showsTheItemWithItsPublisherAndTappableLink() {
		DetailActivity activity = open("Shemaroo", "https://example.org/shemaroo");
		assertEquals("Lag Jaa Gale", text(activity, R.id.title_nameTxt));
		assertEquals("Shemaroo", text(activity, R.id.publisher_nameTxt));
		assertEquals(View.VISIBLE, activity.findViewById(R.id.publisherlayout).getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.publisherLinklayout).getVisibility());
		TextView link = (TextView) activity.findViewById(R.id.publisher_linkTxt);
		// The publisher link must be a tappable URLSpan, and the first span found must point at
		// the publisher link itself.
		URLSpan[] spans = ((Spanned) link.getText()).getSpans(0, link.length(), URLSpan.class);
		assertEquals("https://example.org/shemaroo", spans[0].getURL());
		// The thumbnail URL can never be fetched, so the image view still holds its default_image
		// placeholder.
		assertEquals(R.drawable.default_image,
				shadowOf(((android.widget.ImageView) activity.findViewById(R.id.imageView)).getDrawable()).getCreatedFromResId());
		assertTrue(activity.getActionBar().isShowing());
	}

	@Test
	public void emptyPublisherFieldsHideTheirRows() {
		DetailActivity activity = open("", "");
		// Empty strings hide both rows, and they become INVISIBLE rather than GONE, so their space
		// stays in the layout.
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.publisherlayout).getVisibility());
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.publisherLinklayout).getVisibility());
	}

	@Test
	public void playOnlineShowsTheInterstitialThenOpensThePlayer() {
		DetailActivity activity = open("", "");
		// No waiting is needed, since the stub interstitial loads and closes within this click.
		activity.findViewById(R.id.playButton).performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(YouTubePlayerActivity.class.getName(), started.getComponent().getClassName());
		// The expected id stops at the '&', so the &t=5 of the watch link is not part of it.
		assertEquals("abcDEF12345", started.getStringExtra("video_id"));
	}

	@Test
	public void playOfflineShowsTheAlertAndNoPlayer() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Set before the activity is built, a null active network makes the screen see no
		// connection.
		shadowOf(cm).setActiveNetworkInfo(null);
		DetailActivity activity = open("", "");
		// The thumbnail is clicked here; when offline, it must raise the alert rather than open
		// the player.
		activity.findViewById(R.id.imageView).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("No Internert Connection", shadowOf(dialog).getTitle().toString());
		assertEquals("Please Connect with internet.", shadowOf(dialog).getMessage().toString());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void shareStartsAChooserWithTheSongAndTheStoreLink() {
		DetailActivity activity = open("", "");
		activity.findViewById(R.id.shareButton).performClick();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The share intent itself travels as the chooser's EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("Enjoy Youtube Video Song", send.getStringExtra(Intent.EXTRA_SUBJECT));
		String text = send.getStringExtra(Intent.EXTRA_TEXT);
		// text doubles as the failure message; only the start, with the title and store link, and
		// the end, the song's link with &t=5 kept, are checked.
		assertTrue(text, text.startsWith("Wanna to listen Lag Jaa Gale then install our app , "
				+ "https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
		assertTrue(text, text.endsWith("https://www.youtube.com/watch?v=abcDEF12345&t=5"));
	}

	@Test
	public void rateUsOpensTheStorePage() {
		DetailActivity activity = open("", "");
		activity.findViewById(R.id.rateButton).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Rate Us", shadowOf(dialog).getTitle().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// AlertDialog runs the button's listener through a message on the main looper, so the
		// looper is drained before the started intent is read.
		shadowOf(Looper.getMainLooper()).idle();
		Intent rate = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(),
				rate.getDataString());
	}

	@Test
	public void freeAppReportsTheNativeAdImpressionAndClick() {
		// Cleared first so that entries 0 and 1 under the tag belong to this activity.
		ShadowLog.clear();
		DetailActivity activity = open("", "");
		ArrayList<View> found = new ArrayList<View>();
		activity.getWindow().getDecorView().findViewsWithText(found, "Free App", View.FIND_VIEWS_WITH_TEXT);
		found.get(0).performClick();
		// The impression must be logged before the tap's click, so it is entry 0.
		assertEquals("impression", ShadowLog.getLogsForTag("StartApp").get(0).msg);
		assertEquals("click", ShadowLog.getLogsForTag("StartApp").get(1).msg);
	}

	@Test
	public void backClosesTheScreenAfterPauseAndResume() {
		DetailActivity.videoItem = new VideoItem(1, "Song", "https://youtu.be/abcDEF12345", THUMB, "", "");
		DetailActivity activity = Robolectric.buildActivity(DetailActivity.class).setup().pause().resume().get();
		activity.onBackPressed();
		// isFinishing turns true once finish is called; the activity need not be destroyed for it.
		assertTrue(activity.isFinishing());
	}

	@Test
	public void theOtherCopyOfTheDetailScreenOpensToo() {
		com.dravitia.third_v.evergreen_bollywood.tubeplayer.DetailActivity.videoItem =
				new com.dravitia.third_v.evergreen_bollywood.tubeplayer.item.VideoItem(2, "Pal Pal", "https://youtu.be/abcDEF12345",
						THUMB, "Goldmines", "");
		com.dravitia.third_v.evergreen_bollywood.tubeplayer.DetailActivity activity = Robolectric
				.buildActivity(com.dravitia.third_v.evergreen_bollywood.tubeplayer.DetailActivity.class).setup().get();
		assertEquals("Pal Pal", ((TextView) activity.findViewById(R.id.title_nameTxt)).getText().toString());
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.publisherLinklayout).getVisibility());
		activity.findViewById(R.id.playButton).performClick();
		// The youtu.be form yields the same id, taken from the path.
		assertEquals("abcDEF12345", shadowOf(activity).getNextStartedActivity().getStringExtra("video_id"));
	}
}
