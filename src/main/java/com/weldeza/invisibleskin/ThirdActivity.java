/*
 * Shows layout activity3 with a banner ad and a button that leads on to ForthActivity, the last
 * screen in the chain. Each creation of this screen requests a new interstitial ad. A click shows
 * that ad when it is loaded and starts ForthActivity from the ad's close callback, or starts
 * ForthActivity directly when no ad is ready.
 */
package com.weldeza.invisibleskin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class ThirdActivity extends Activity {
	InterstitialAd mInterstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity3);

		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(getString(R.string.interstitialUnitId));

		AdRequest adRequest = new AdRequest.Builder().build();
		mInterstitialAd.loadAd(adRequest);

		findViewById(R.id.btnNextActivity).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View view) {
						if (mInterstitialAd.isLoaded()) {
							mInterstitialAd.setAdListener(new AdListener() {
								@Override
								public void onAdClosed() {
									super.onAdClosed();
									// Runs when the user dismisses the ad, so ForthActivity
									// appears only after the ad is gone.
									Intent nextActivity = new Intent(
											ThirdActivity.this,
											ForthActivity.class);
									startActivity(nextActivity);
								}
							});
							mInterstitialAd.show();

						} else {
							Intent nextActivity = new Intent(
									ThirdActivity.this, ForthActivity.class);
							startActivity(nextActivity);
						}
					}
				});

		// The banner request is independent of the interstitial, and its outcome does not change
		// what the button does.
		final AdView adView = findViewById(R.id.adView);
		AdRequest banReq = new AdRequest.Builder().build();
		adView.loadAd(banReq);
	}
}
