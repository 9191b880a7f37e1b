// Stand-in for the AdMob SDK's InterstitialAd: loadAd reports onAdLoaded at once, with the ad then
// loaded, and show reports onAdClosed, as a full-screen ad that the user closes would.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	private AdListener adListener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest request) {
		loaded = true;
		// Runs before loadAd returns; the SDK reports only after a network fetch.
		adListener.onAdLoaded();
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		loaded = false;
		adListener.onAdClosed();
	}
}
