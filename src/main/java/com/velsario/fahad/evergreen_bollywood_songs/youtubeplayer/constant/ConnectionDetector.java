/*
 * Reports whether a network is connected right now, through the context given at construction, and
 * shows a one-button alert whose title and message the caller chooses.
 */
package com.velsario.fahad.evergreen_bollywood_songs.youtubeplayer.constant;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectionDetector {

	private Context context;

	public ConnectionDetector(Context context) {
		this.context = context;
	}

	public boolean isConnectingToInternet() {
		ConnectivityManager connectivity = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = connectivity.getActiveNetworkInfo();
		// With no active network the info is null, which reads as offline.
		return info != null && info.isConnected();
	}

	public void showAlertDialogToNetworkConnection(Context context, String title, String message) {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
		alertDialog.setTitle(title);
		alertDialog.setMessage(message);
		// With a null listener, OK just closes the dialog.
		alertDialog.setPositiveButton("OK", null);
		alertDialog.show();
	}
}
