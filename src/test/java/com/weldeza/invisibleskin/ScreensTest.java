/*
 * Walks the four screens in order, checking each banner and that each button opens the next screen
 * only after its interstitial closes. pressAndCloseAd clicks, checks that a dialog shows and
 * nothing has started, cancels the dialog and returns the intent started after that. One test
 * spends the ad first, and another checks the rate button's store link.
 */
package com.weldeza.invisibleskin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	/**
	 * FirstActivity repeats at the end so LOOP[i + 1] names the screen each of the four opens,
	 * with the last wrapping back.
	 */
	private static final Class<?>[] LOOP = { FirstActivity.class, SecondActivity.class,
			ThirdActivity.class, ForthActivity.class, FirstActivity.class };

	private static Activity open(int i, Intent intent) {
		return Robolectric.buildActivity(LOOP[i].asSubclass(Activity.class), intent).setup().get();
	}

	private static View button(Activity screen) {
		View next = screen.findViewById(R.id.btnNextActivity);
		return next != null ? next : screen.findViewById(R.id.btnFinishActivity);
	}

	/** Presses the button while the interstitial is loaded, then closes the ad with Back. */
	private static Intent pressAndCloseAd(Activity screen) {
		button(screen).performClick();
		Dialog ad = ShadowDialog.getLatestDialog();
		assertTrue(ad.isShowing());
		assertNull(shadowOf(screen).getNextStartedActivity());
		ad.cancel();
		// The dialog's dismiss listener runs from a message on the main looper, so idling it is
		// what lets onAdClosed fire.
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(screen).getNextStartedActivity();
	}

	@Test
	public void eachScreenShowsItsBannerAndOpensTheNextOnlyAfterTheAdCloses() {
		// Later rounds reuse the intent the previous screen started, so each screen is built from
		// what its predecessor sent.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), FirstActivity.class);
		for (int i = 0; i < 4; i++) {
			Activity screen = open(i, intent);
			assertEquals("Ad", ((AdView) screen.findViewById(R.id.adView)).getText().toString());
			intent = pressAndCloseAd(screen);
			assertEquals(LOOP[i + 1].getName(), intent.getComponent().getClassName());
		}
	}

	@Test
	public void withNoAdLoadedEachButtonOpensTheNextScreenAtOnce() {
		for (int i = 0; i < 4; i++) {
			Activity screen = open(i, null);
			// InterstitialAd.show clears loaded, so this first press spends the ad.
			pressAndCloseAd(screen);
			Dialog spent = ShadowDialog.getLatestDialog();
			button(screen).performClick();
			// An unchanged latest dialog shows that the second press opened no ad.
			assertSame(spent, ShadowDialog.getLatestDialog());
			assertEquals(LOOP[i + 1].getName(),
					shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void rateOpensTheAppsStoreListing() {
		Activity screen = open(3, null);
		screen.findViewById(R.id.btnRate).performClick();
		Intent rate = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.weldeza.invisibleskin",
				rate.getDataString());
	}
}
