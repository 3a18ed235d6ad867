/*
 * Builds an about screen with a custom title bar, title, version, link, summary and description
 * texts, a rating bar and two ads. The title images, link and rating bar report to listener
 * objects that receive this activity. onCreate starts loading a banner and an interstitial. The
 * banner's pause, resume and destroy follow the activity's lifecycle. Listener classes reach the
 * private interstitial through the static getInterstitialAd accessor.
 */
package com.allevo.lib;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.quavelix.yassinfo.R;

import unnamed.BannerAdListener;
import unnamed.FirstTitleImageClickListener;
import unnamed.InterstitialListener;
import unnamed.LinkClickListener;
import unnamed.RatingChangeListener;
import unnamed.SecondTitleImageClickListener;
import unnamed.AdRequest;
import unnamed.AdRequestBuilder;
import unnamed.AdsManager;

public class AboutActivity extends Activity
{
	/**
	 * Holds the application package name, filled in onCreate and empty until then.
	 */
	public String packageName = "";
	public AdView adView;

	private TextView tvTitle;
	private TextView tvVersion;
	private RatingBar ratingBar;
	private AdsManager interstitialAd;

	public Context activityContext;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// A window feature must be requested before setContentView, while the custom title layout
		// can only be set with setFeatureInt once the content view exists.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		this.setContentView(R.layout.about);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,	R.layout.about_title);
		activityContext = this;
		packageName = getApplicationContext().getPackageName();

		findViewById(R.id.firstTitleImage).setOnClickListener(new FirstTitleImageClickListener(this));
		findViewById(R.id.secondTitleImage).setOnClickListener(new SecondTitleImageClickListener(this));

		tvTitle = ((TextView)findViewById(R.id.titleText));
		tvTitle.setText(getResources().getString(R.string.about_title));

		tvVersion = ((TextView)findViewById(R.id.versionText));
		// The version line is the label, a space and the versionName from the package manager; if
		// that lookup fails, the line ends with the label and a trailing space.
		String text = getResources().getString(R.string.about_version) + " " + getVersionName(this);
		tvVersion.setText(text);

		final TextView tvUrl = (TextView)findViewById(R.id.linkText);
		String mLink = getString(R.string.about_link);
		SpannableString spannableString = new SpannableString(mLink);
		// All three spans run from index 0 to the text's length, so the whole link shows
		// underlined, bold and italic.
		spannableString.setSpan(new UnderlineSpan(), 0,
				spannableString.length(), 0);
		spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString.length(), 0);
		spannableString.setSpan(new StyleSpan(Typeface.ITALIC), 0, spannableString.length(), 0);
		tvUrl.setText(spannableString);
		tvUrl.setOnClickListener(new LinkClickListener(this));

		((TextView)findViewById(R.id.summaryText)).setText(getResources().getString(R.string.about_title) + ", " + getResources().getString(R.string.about_summary));
		((TextView)findViewById(R.id.descriptionText)).setText(getResources().getString(R.string.about_description));
		ratingBar = ((RatingBar)findViewById(R.id.ratingBar));
		ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this));

		adView = ((AdView)findViewById(R.id.adView));
		// The banner starts hidden, and this method never makes it visible; only the attached
		// listener can do that.
		adView.setVisibility(View.GONE);
		adView.setAdListener(new BannerAdListener(this));
		AdRequest adRequest = new AdRequestBuilder().build();
		adView.loadAd(adRequest);
		interstitialAd = new AdsManager(this);
		// Set the ad unit ID for the interstitial ad
		interstitialAd.setAdUnitId(getString(R.string.admob_fullads_id));
		// Create ad request for the interstitial ad.
		AdRequest interstitialRequest = new AdRequestBuilder().build();
		// Begin loading the interstitial ad.
		interstitialAd.loadAd(interstitialRequest);
		// Set the AdListener for the interstitial ad.
		interstitialAd.setAdListener(new InterstitialListener(this));
	}

	@Override
	protected void onPause() {
		// The banner is paused before the activity's own pause and resumed after its resume, so it
		// only runs while the screen is active.
		adView.pause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		adView.resume();
	}

	@Override
	protected void onDestroy() {
		adView.destroy();
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// The search key is consumed and does nothing on this screen; all other keys get the
		// default handling.
		if(keyCode == KeyEvent.KEYCODE_SEARCH)
		{
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Returns the versionName of this app's own package, or an empty string when the lookup
	 * throws.
	 */
	private static String getVersionName(Context context) {
		String versionName = "";
		try {
			PackageInfo info = context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0);
			versionName = info.versionName;
		} catch (Exception e) {
			e.printStackTrace();
			Log.v("log", e.getMessage());
		}
		return versionName;
	}

	/**
	 * Static accessor that gives listener classes in another package this activity's private
	 * interstitial manager.
	 */
	public static AdsManager getInterstitialAd(AboutActivity activity) {
		return activity.interstitialAd;
	}

}
