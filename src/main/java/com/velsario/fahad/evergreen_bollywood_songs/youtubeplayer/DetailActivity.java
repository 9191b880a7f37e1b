/*
 * Shows the details of the one video held in the static videoItem, and plays it after an ad.
 * onCreate fills the views from videoItem, builds the AdMob banner and interstitial, shows a
 * StartApp slider and starts loading one StartApp native ad. Tapping the thumbnail or the play
 * button shows a StartApp ad and, when online, loads the interstitial. The interstitial's listener
 * then shows it, and on close, failure or leaving the app it opens YouTubePlayerActivity with the
 * extracted video id. The share and rate buttons send a text intent or open a rating dialog.
 */
package com.velsario.fahad.evergreen_bollywood_songs.youtubeplayer;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.velsario.fahad.evergreen_bollywood_songs.youtubeplayer.app.AppController;
import com.velsario.fahad.evergreen_bollywood_songs.youtubeplayer.constant.ConnectionDetector;
import com.velsario.fahad.evergreen_bollywood_songs.youtubeplayer.constant.Constants;
import com.velsario.fahad.evergreen_bollywood_songs.youtubeplayer.item.VideoItem;
import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdDisplayListener;
import com.startapp.android.publish.AdEventListener;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.nativead.NativeAdDetails;
import com.startapp.android.publish.nativead.NativeAdPreferences;
import com.startapp.android.publish.nativead.StartAppNativeAd;

import java.util.ArrayList;

public class DetailActivity extends ActionBarActivity implements
		View.OnClickListener {
	TextView titleName, publisherName, publisherLink;
	ImageButton playButton, shareButton, rateButton;
	NetworkImageView imageView;
	ImageLoader imageLoader = AppController.getInstance().getImageLoader();
	/**
	 * Shared static item that init reads. Its title, links and publisher fields must be set before
	 * this activity is created. A default VideoItem leaves its strings null, and calling equals on
	 * a null publisher name or link throws.
	 */
	public static VideoItem videoItem = new VideoItem();
	Activity activity;
	ConnectionDetector cd;

	private StartAppAd startAppAd = new StartAppAd(this);
	private StartAppNativeAd startAppNativeAd = new StartAppNativeAd(this);
	/**
	 * Stays null until the native ad listener receives an ad, so freeAppClick does nothing before
	 * then.
	 */
	private NativeAdDetails nativeAd = null;
	private AdEventListener nativeAdListener = new AdEventListener() {
		@Override
		public void onReceiveAd(Ad ad) {
			// The load asks for one ad, so only the first entry is kept. An empty list leaves
			// nativeAd unchanged.
			ArrayList<NativeAdDetails> ads = startAppNativeAd.getNativeAds();
			if (ads.size() > 0) {
				nativeAd = ads.get(0);
			}
			if (nativeAd != null) {
				nativeAd.sendImpression(DetailActivity.this);
			}
		}

		@Override
		public void onFailedToReceiveAd(Ad ad) {
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.detail_activity);
		getSupportActionBar().setBackgroundDrawable(
				new ColorDrawable(Color.parseColor("#3b5998")));
		// init must run before initAdMobComponent, and playButtonActivity relies on cd and
		// interstitial from both.
		init();
		activity = this;
		initAdMobComponent();
		StartAppAd.showSlider(this);
		// Requests one 150x150 native ad with its image downloaded automatically. nativeAdListener
		// stores the result.
		startAppNativeAd.loadAd(new NativeAdPreferences().setAdsNumber(1).setAutoBitmapDownload(true)
				.setImageSize(NativeAdPreferences.NativeAdBitmapSize.SIZE150X150), nativeAdListener);
	}

	private void init() {
		cd = new ConnectionDetector(this);
		imageView = (NetworkImageView) findViewById(R.id.imageView);
		titleName = (TextView) findViewById(R.id.title_nameTxt);
		publisherName = (TextView) findViewById(R.id.publisher_nameTxt);
		publisherLink = (TextView) findViewById(R.id.publisher_linkTxt);
		playButton = (ImageButton) findViewById(R.id.playButton);
		shareButton = (ImageButton) findViewById(R.id.shareButton);
		rateButton = (ImageButton) findViewById(R.id.rateButton);
		// The field initializer normally supplies the loader already; it is fetched again only if
		// that returned null.
		if (imageLoader == null)
			imageLoader = AppController.getInstance().getImageLoader();

		imageView.setOnClickListener(this);
		playButton.setOnClickListener(this);
		shareButton.setOnClickListener(this);
		rateButton.setOnClickListener(this);
		imageView.setDefaultImageResId(R.drawable.default_image);
		// The default drawable is shown until the thumbnail URL finishes loading through the
		// shared loader.
		imageView.setImageUrl(videoItem.getThumbnail_link(), imageLoader);
		titleName.setText(videoItem.getVideo_title());
		// INVISIBLE hides the publisher row but keeps its space, so the layout does not shift when
		// the name is empty.
		if (videoItem.getPublisherName().equals(""))
			findViewById(R.id.publisherlayout).setVisibility(View.INVISIBLE);
		else
			findViewById(R.id.publisherlayout).setVisibility(View.VISIBLE);

		publisherName.setText(videoItem.getPublisherName());

		if (videoItem.getPublisherLink().equals(""))
			findViewById(R.id.publisherLinklayout).setVisibility(
					View.INVISIBLE);
		else
			findViewById(R.id.publisherLinklayout).setVisibility(View.VISIBLE);

		// The link is wrapped in an anchor tag, and LinkMovementMethod lets a tap open it. An
		// empty link still produces an empty anchor.
		publisherLink.setText(Html.fromHtml("<a href=\""
				+ videoItem.getPublisherLink() + "\">"
				+ videoItem.getPublisherLink() + "</a> "));
		publisherLink.setMovementMethod(LinkMovementMethod.getInstance());

	}

	private void gotoNextPage() {
		// The id is extracted from the stored YouTube link. With NO_HISTORY, the player is not
		// kept on the back stack after the user leaves it.
		String videoId = YouTubePlayerActivity.getYouTubeVideoId(videoItem
				.getYoutube_link());
		Intent intent = new Intent(this, YouTubePlayerActivity.class);
		intent.putExtra("video_id", videoId);
		intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
		startActivity(intent);
	}

	private InterstitialAd interstitial;
	AdRequest adRequest;

	private void initAdMobComponent() {
		// prepare the Interstitial Ad
		interstitial = new InterstitialAd(this);
		// Insert the Ad Unit ID
		interstitial.setAdUnitId(getResources().getString(
				R.string.interstitial_add_unit_id));
		AdView av = (AdView) findViewById(R.id.adView2);
		adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("")
				.build();

		// The same request object is kept in adRequest and reused later when the interstitial is
		// loaded.
		av.loadAd(adRequest);
		// In every outcome of the interstitial (loaded then closed, failed, or left the app),
		// control ends in gotoNextPage, so playback always follows the ad attempt.
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				displayInterstitial();
			}

			@Override
			public void onAdFailedToLoad(int errorcode) {

				gotoNextPage();

			}

			@Override
			public void onAdClosed() {

				gotoNextPage();
			}

			@Override
			public void onAdLeftApplication() {

				gotoNextPage();
			}
		});
	}

	public void displayInterstitial() {
		// show is called only once loading has completed.
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// The thumbnail and the play button start the same ad-then-play sequence.
		case R.id.imageView:
			playButtonActivity();
			break;
		case R.id.playButton:
			playButtonActivity();
			break;
		case R.id.shareButton:
			shareButtonActivity();
			break;
		case R.id.rateButton:
			rateButtonActivity();
			break;
		default:
			break;
		}

	}

	private void rateButtonActivity() {
		showAlertDialogForRating("Rate Us",
				"if you enjoy this app Please take a moment to rate it.Your valuable support is encourage us update this  app always.");
	}

	/**
	 * The StartApp ad is shown without waiting for its result. The player opens only through the
	 * interstitial listener, so with no connection a dialog appears instead and no playback
	 * starts.
	 */
	private void playButtonActivity() {
		startAppAd.showAd(new AdDisplayListener() {

			@Override
			public void adHidden(Ad ad) {

			}

			@Override
			public void adDisplayed(Ad ad) {

			}

			@Override
			public void adClicked(Ad ad) {

			}
		});
		if (cd.isConnectingToInternet()) {
			interstitial.loadAd(adRequest);
		} else {
			cd.showAlertDialogToNetworkConnection(this,
					"No Internert Connection", "Please Connect with internet.");
		}
	}

	private void shareButtonActivity() {
		shareFile();
	}

	protected void shareFile() {
		// Builds a plain-text share containing the video title, the store page for this package
		// and the YouTube link, and offers it through a chooser.
		Intent i = new Intent(Intent.ACTION_SEND);
		String appPackageName = getPackageName();

		i.putExtra(Intent.EXTRA_SUBJECT,
				"Enjoy Youtube Video Song");
		i.putExtra(
				Intent.EXTRA_TEXT,
				"Wanna to listen "
						+ videoItem.getVideo_title()
						+ " then install our app , https://play.google.com/store/apps/details?id="
						+ appPackageName
						+ ", you can enjoy so many songs too .You can also find this song in this link "
						+ videoItem.getYoutube_link());
		i.setType("text/plain");
		startActivity(Intent.createChooser(i, ""));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	public void showAlertDialogForRating(final String header,
			String message) {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
		alertDialog.setTitle(header);
		alertDialog.setMessage(message);
		alertDialog.setPositiveButton("Rate Us",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// Opens the rating destination through Constants.rate and then dismisses
						// the dialog.
						Constants.rate(DetailActivity.this);
						dialog.cancel();
					}
				});
		alertDialog.show();
	}

	/**
	 * Forwards a click to the received native ad. If no ad has arrived yet, nothing happens.
	 */
	public void freeAppClick(View view) {
		if (nativeAd != null) {
			nativeAd.sendClick(this);
		}
	}

	/** StartAppAd lifecycle events */
	@Override
	public void onResume() {
		super.onResume();
		// StartApp gets the resume and pause events after the framework has handled them.
		startAppAd.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
		startAppAd.onPause();
	}

	@Override
	public void onBackPressed() {
		// StartApp handles back first; the default behaviour then finishes the activity.
		startAppAd.onBackPressed();
		super.onBackPressed();
	}

}
