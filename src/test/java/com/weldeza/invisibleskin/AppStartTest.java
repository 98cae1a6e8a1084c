/*
 * Launches the app through the package manager's launch intent and builds that activity with
 * Robolectric. It then checks that the activity is FirstActivity, that its next button shows, that
 * its banner reads "Ad" (the text AdView.loadAd sets) and that its interstitial is loaded.
 */
package com.weldeza.invisibleskin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as a device's launcher does: through the launch intent that the manifest declares. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
	@Test
	public void launcherOpensFirstScreenWithItsBanner() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// Returns null when the manifest declares no launcher activity, so the next line would
		// then throw.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> start = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);

		// setup() runs create, start and resume and makes the window visible, which isShown needs.
		Activity screen = Robolectric.buildActivity(start, launch).setup().get();

		assertEquals(FirstActivity.class, screen.getClass());
		assertTrue(screen.findViewById(R.id.btnNextActivity).isShown());
		assertEquals("Ad", ((AdView) screen.findViewById(R.id.adView)).getText().toString());
		assertTrue(((FirstActivity) screen).mInterstitialAd.isLoaded());
	}
}
