/*
 * Robolectric tests for the splash screen. Launching it shows content and, after a delay, starts
 * the game activity and finishes. Backing out before the delay must start nothing.
 */
package com.lanvezo.sdk.executor;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LogoActivityTest {
	@Test
	public void launchShowsSplashThenOpensConfiguredMainActivity() {
		// Checks that the test runtime uses the app's BestvApplication as its Application.
		assertTrue(RuntimeEnvironment.getApplication() instanceof BestvApplication);
		LogoActivity logo = Robolectric.buildActivity(LogoActivity.class).setup().get();
		assertNotNull(shadowOf(logo).getContentView());

		// The two idle steps bracket the delay: nothing has started by 1400 ms, and an activity
		// has started by 1500 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));
		assertNull(shadowOf(logo).getNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		Intent next = shadowOf(logo).getNextStartedActivity();
		assertEquals("com.obnenor.crazyVegetable.CrazyVegetable", next.getComponent().getClassName());
		assertTrue(logo.isFinishing());
	}

	@Test
	public void backingOutOfSplashOpensNothing() {
		LogoActivity logo = Robolectric.buildActivity(LogoActivity.class).setup().get();
		// Backing out before the delay must cancel the pending start, checked by idling past 1500
		// ms.
		logo.onBackPressed();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		assertNull(shadowOf(logo).getNextStartedActivity());
	}
}
