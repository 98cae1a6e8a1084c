/*
 * Last screen of the chain: shows layout activity4 with a banner ad, a button that returns to
 * FirstActivity, and a rating button. As on the other screens, an interstitial ad starts loading
 * in onCreate. If that ad is ready when the return button is clicked, it is shown first and the
 * return waits until the user closes it.
 */
package com.weldeza.invisibleskin;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class ForthActivity extends Activity {
	InterstitialAd mInterstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity4);
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(getString(R.string.interstitialUnitId));

		AdRequest adRequest = new AdRequest.Builder().build();
		mInterstitialAd.loadAd(adRequest);

		findViewById(R.id.btnFinishActivity).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View view) {
						// If the ad has not finished loading, or failed to load, the return to
						// FirstActivity happens immediately.
						if (mInterstitialAd.isLoaded()) {
							mInterstitialAd.setAdListener(new AdListener() {
								@Override
								public void onAdClosed() {
									super.onAdClosed();
									Intent nextActivity = new Intent(
											ForthActivity.this,
											FirstActivity.class);
									startActivity(nextActivity);
								}
							});
							mInterstitialAd.show();

						} else {
							Intent nextActivity = new Intent(
									ForthActivity.this, FirstActivity.class);
							startActivity(nextActivity);
						}
					}
				});

		findViewById(R.id.btnRate).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// Builds the store listing URL from this app's own package name, so
				// com.weldeza.invisibleskin gives ...details?id=com.weldeza.invisibleskin.
				// ACTION_VIEW lets the system choose which app handles the link.
				Intent browserIntent = new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("https://play.google.com/store/apps/details?id="
								+ getPackageName()));
				startActivity(browserIntent);
			}
		});

		// The banner request is separate from the interstitial, and its result does not change
		// what either button does.
		final AdView adView = findViewById(R.id.adView);
		AdRequest banReq = new AdRequest.Builder().build();
		adView.loadAd(banReq);
	}
}
