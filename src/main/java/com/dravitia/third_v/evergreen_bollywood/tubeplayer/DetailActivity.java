/*
 * Shows one video's details from the shared static videoItem and sends the user to the player
 * through an interstitial ad. onCreate calls init, which fills the views and shows a StartApp
 * full-screen ad, then initAdMobComponent, which loads a banner and prepares the interstitial. A
 * play tap with a connection loads the interstitial. Its listener shows the ad once loaded and
 * opens the player on failure, on close or when the ad leaves the app. Share and rate buttons send
 * a plain-text intent or open a rating dialog, and StartApp is kept in step with resume, pause and
 * back.
 */
package com.dravitia.third_v.evergreen_bollywood.tubeplayer;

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
import com.velsario.fahad.evergreen_bollywood_songs.youtubeplayer.YouTubePlayerActivity;
import com.dravitia.third_v.evergreen_bollywood.tubeplayer.item.VideoItem;
import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdDisplayListener;
import com.startapp.android.publish.AdEventListener;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.nativead.NativeAdDetails;
import com.startapp.android.publish.nativead.NativeAdPreferences;
import com.startapp.android.publish.nativead.StartAppNativeAd;

import java.util.ArrayList;

public class DetailActivity extends ActionBarActivity implements View.OnClickListener
{
	Activity activity;
	/**
	 * Callers must assign a filled item here before starting this activity, because init reads its
	 * fields during onCreate; the default instance has null strings.
	 */
	public static VideoItem videoItem = new VideoItem();
	ConnectionDetector cd;

	NetworkImageView imageView;
	TextView titleName, publisherName, publisherLink;
	ImageButton playButton, shareButton, rateButton;

	/**
	 * Runs during construction, before onCreate; init repeats the lookup if this returned null.
	 */
	ImageLoader imageLoader = AppController.getInstance().getImageLoader();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.detail_activity);

		getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3b5998")));

		init();
		this.activity = this;

		// Sets interstitial and adRequest, which playButtonActivity needs; both stay null until
		// this runs.
		initAdMobComponent();
		StartAppAd.showSlider(this);
		// Asks for a single native ad with 150x150 images fetched automatically; the result
		// arrives in nativeAdListener.
		startAppNativeAd.loadAd(new NativeAdPreferences().setAdsNumber(1)
		        .setAutoBitmapDownload(true).setImageSize(NativeAdPreferences.NativeAdBitmapSize.SIZE150X150), nativeAdListener);
	}

	private void init()
	{
		cd = new ConnectionDetector(this);

		imageView = (NetworkImageView) findViewById(R.id.imageView);
		titleName = (TextView) findViewById(R.id.title_nameTxt);
		publisherName = (TextView) findViewById(R.id.publisher_nameTxt);
		publisherLink = (TextView) findViewById(R.id.publisher_linkTxt);

		playButton = (ImageButton) findViewById(R.id.playButton);
		shareButton = (ImageButton) findViewById(R.id.shareButton);
		rateButton = (ImageButton) findViewById(R.id.rateButton);

		if (imageLoader == null)
		{
			imageLoader = AppController.getInstance().getImageLoader();
		}

		imageView.setOnClickListener(this);
		playButton.setOnClickListener(this);
		shareButton.setOnClickListener(this);
		rateButton.setOnClickListener(this);

		// Shown while the thumbnail URL loads, or when it cannot be loaded.
		imageView.setDefaultImageResId(R.drawable.default_image);

		imageView.setImageUrl(videoItem.getThumbnail_link(), imageLoader);
		titleName.setText(videoItem.getVideo_title());

		// An empty name hides the row with INVISIBLE rather than GONE, so it still takes up its
		// space in the layout.
		if (videoItem.getPublisherName().equals(""))
		{
			findViewById(R.id.publisherlayout).setVisibility(View.INVISIBLE);
		}
		else
		{
			findViewById(R.id.publisherlayout).setVisibility(View.VISIBLE);
		}
		publisherName.setText(videoItem.getPublisherName());

		if (videoItem.getPublisherLink().equals(""))
		{
			findViewById(R.id.publisherLinklayout).setVisibility(View.INVISIBLE);
		}
		else
		{
			findViewById(R.id.publisherLinklayout).setVisibility(View.VISIBLE);
		}

		// The same URL is used as both href and label, and LinkMovementMethod makes it tappable;
		// an empty link still sets text, but its row is already hidden.
		publisherLink.setText(Html.fromHtml("<a href=\"" + videoItem.getPublisherLink() + "\">" + videoItem.getPublisherLink()
		        + "</a> "));
		publisherLink.setMovementMethod(LinkMovementMethod.getInstance());

		// Showing a simple ad (full screen ad)
		startAppAd.showAd(new AdDisplayListener() {
			@Override
			public void adHidden(Ad ad)
			{ // this will be executed after the ad
				// is hidden and control shall be
				// passed back to your app
			}

			@Override
			public void adDisplayed(Ad ad)
			{
			}

			@Override
			public void adClicked(Ad ad)
			{
			}
		});
	}

	/**
	 * Only the interstitial listener calls this, so the player opens only after the ad is closed,
	 * fails to load or leaves the app. NO_HISTORY keeps the player off the back stack once the
	 * user leaves it.
	 */
	private void gotoNextPage()
	{
		String videoId = YouTubePlayerActivity.getYouTubeVideoId(videoItem.getYoutube_link());
		Intent intent = new Intent(this, YouTubePlayerActivity.class);
		intent.putExtra("video_id", videoId);
		intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
		startActivity(intent);
	}

	/**
	 * Built once in initAdMobComponent and reused for the banner and for every interstitial load.
	 */
	AdRequest adRequest;

	private void initAdMobComponent()
	{
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(getResources().getString(R.string.interstitial_add_unit_id));
		AdView adView = (AdView) this.findViewById(R.id.adView2);
		// The emulator is registered as a test device so that it receives test ads.
		adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("").build();

		adView.loadAd(adRequest);

		// Every way out of the ad opens the player. For example, no fill calls onAdFailedToLoad,
		// which calls gotoNextPage, so playback still starts.
		interstitial.setAdListener(new AdListener() {
			public void onAdLoaded()
			{
				displayInterstitial();
			}

			public void onAdFailedToLoad(int errorCode)
			{

				gotoNextPage();

			}

			public void onAdClosed()
			{
				gotoNextPage();
			}

			public void onAdLeftApplication()
			{
				gotoNextPage();
			}

		});

	}

	/**
	 * If nothing is loaded it returns without showing an ad and without opening the player.
	 */
	public void displayInterstitial()
	{
		// If Ads are loaded, show Interstitial else show nothing.
		if (interstitial.isLoaded())
		{
			interstitial.show();
		}
	}

	@Override
	public void onClick(View v)
	{
		// Tapping the thumbnail acts like the play button; other view ids are ignored.
		switch (v.getId())
		{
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

	private void rateButtonActivity()
	{
		showAlertDialogForRating("Rate Us",
		        "if you enjoy this app Please take a moment to rate it." + "Your valuable support is encourage us update this  app always.");
	}

	private void playButtonActivity()
	{
		// A connection only starts the ad load; the player opens later from the listener
		// callbacks. With no connection a dialog appears and nothing loads.
		if (cd.isConnectingToInternet())
		{
			interstitial.loadAd(adRequest);
		} else
		{
			cd.showAlertDialogToNetworkConnection(this, "No Internert Connection", "Please Connect with internet.");
		}
	}

	private void shareButtonActivity()
	{
		shareFile();
	}

	/**
	 * The message joins the video title, a store link built from this package name and the video's
	 * YouTube link, and is offered through a chooser.
	 */
	protected void shareFile()
	{
		String appPackageName = getPackageName();// getPackageName() from Context
		Intent i = new Intent(Intent.ACTION_SEND);
		i.putExtra(Intent.EXTRA_SUBJECT, "Enjoy Youtube Video Song");
		i.putExtra(Intent.EXTRA_TEXT, "Wanna to listen " + videoItem.getVideo_title() + " then install our app , https://play.google.com/store/apps/details?id="
		        + appPackageName + ", you can enjoy so many songs too ."
		        + "You can also find this song in this link " + videoItem.getYoutube_link());
		i.setType("text/plain");
		startActivity(Intent.createChooser(i, ""));

	}

	@Override
	protected void onDestroy()
	{

		super.onDestroy();
	}

	// Show a dialog asking the user to rate the app
	@SuppressWarnings("deprecation")
	public void showAlertDialogForRating(String title, String message)
	{

		// Only a positive button is set, so the dialog is dismissed with back; the button calls
		// Constants.rate and then cancels the dialog.
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

		// Setting Dialog Title

		alertDialog.setTitle(title);

		// Setting Dialog Message
		alertDialog.setMessage(message);

		// Setting Positive "Rate Us" Button
		alertDialog.setPositiveButton("Rate Us", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which)
			{

				Constants.rate(DetailActivity.this);
				dialog.cancel();

			}
		});

		// Showing Alert Message
		alertDialog.show();
	}

	private InterstitialAd interstitial;

	/**
	 * Created at construction with this activity as context; init uses it to show the full-screen
	 * ad.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);
	private StartAppNativeAd startAppNativeAd = new StartAppNativeAd(this);

	/**
	 * Null until a native ad arrives; freeAppClick checks it before sending a click.
	 */
	private NativeAdDetails nativeAd = null;

	/**
	 * Takes the first ad when the list is not empty and records an impression; on failure nativeAd
	 * stays null.
	 */
	private AdEventListener nativeAdListener = new AdEventListener() {
		@Override
		public void onReceiveAd(Ad ad)
		{
			ArrayList<NativeAdDetails> nativeAdsList = startAppNativeAd.getNativeAds();
			if (nativeAdsList.size() > 0)
			{
				nativeAd = nativeAdsList.get(0);
			}

			if (nativeAd != null)
			{
				nativeAd.sendImpression(DetailActivity.this);
			}

		}

		@Override
		public void onFailedToReceiveAd(Ad ad)
		{

		}
	};

	/**
	 * Reports a click on the native ad; before an ad arrives, or after loading fails, it does
	 * nothing.
	 */
	public void freeAppClick(View view)
	{
		if (nativeAd != null)
		{
			nativeAd.sendClick(this);
		}
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// StartApp is told of the resume after the activity's own handling; onPause follows the
		// same order.
		startAppAd.onResume();
	}

	@Override
	public void onPause()
	{
		super.onPause();
		startAppAd.onPause();
	}

	@Override
	public void onBackPressed()
	{
		// StartApp gets the back press first, then the default handling finishes the activity.
		startAppAd.onBackPressed();
		super.onBackPressed();
	}

}
