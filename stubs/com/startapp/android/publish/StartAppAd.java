// Stand-in for the StartApp SDK's full-screen ad: showAd reports the ad displayed and then hidden,
// as one that the user closes at once; the slider and the lifecycle calls show nothing.
package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;

public class StartAppAd extends Ad {

	public StartAppAd(Context context) {
	}

	public static void showSlider(Activity activity) {
	}

	public boolean showAd(AdDisplayListener listener) {
		listener.adDisplayed(this);
		listener.adHidden(this);
		return true;
	}

	public void onResume() {
	}

	public void onPause() {
	}

	public void onBackPressed() {
	}
}
