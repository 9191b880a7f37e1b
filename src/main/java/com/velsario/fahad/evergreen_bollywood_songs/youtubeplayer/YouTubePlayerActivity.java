/*
 * Shows YouTube's embed page for the "video_id" extra in a full-screen WebView, and pulls such ids
 * out of YouTube links with a regex.
 */
package com.velsario.fahad.evergreen_bollywood_songs.youtubeplayer;

import android.os.Bundle;
import android.webkit.WebView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class YouTubePlayerActivity extends BaseActivity {

	/** The id follows "v=", "youtu.be/" or "embed/" and runs to the next '?', '&', '#' or '/'. */
	private static final Pattern VIDEO_ID = Pattern.compile("(?:[?&]v=|youtu\\.be/|/embed/)([^?&#/]+)");

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebView webView = new WebView(this);
		// The embed player needs JavaScript to play.
		webView.getSettings().setJavaScriptEnabled(true);
		setContentView(webView);
		webView.loadUrl("https://www.youtube.com/embed/" + getIntent().getStringExtra("video_id"));
	}

	/** Returns the video id of a YouTube link, or null when the link holds none. */
	public static String getYouTubeVideoId(String youtubeLink) {
		Matcher matcher = VIDEO_ID.matcher(youtubeLink);
		return matcher.find() ? matcher.group(1) : null;
	}
}
