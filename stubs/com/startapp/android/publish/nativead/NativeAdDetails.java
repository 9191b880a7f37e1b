// Stand-in for the StartApp SDK's NativeAdDetails: one native ad, whose impression and click are
// reported to the log under the tag "StartApp".
package com.startapp.android.publish.nativead;

import android.content.Context;
import android.util.Log;

public class NativeAdDetails {

	public void sendImpression(Context context) {
		Log.i("StartApp", "impression");
	}

	public void sendClick(Context context) {
		Log.i("StartApp", "click");
	}
}
