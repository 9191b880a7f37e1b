/*
 * Sends the user to this app's Google Play page, built from the running package name.
 */
package com.velsario.fahad.evergreen_bollywood_songs.youtubeplayer.constant;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class Constants {

	/** Opens this app's store page, the same link that the share text gives. */
	public static void rate(Activity activity) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri
				.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
	}
}
