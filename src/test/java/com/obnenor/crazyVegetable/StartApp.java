/*
 * Launches the app as a launcher does. It finds this package's launcher activity, starts it and
 * lets the splash delay pass. It then starts whatever activity the splash asked for and prints
 * what each one shows. Nothing is asserted, so it fails only by throwing.
 */
package com.obnenor.crazyVegetable;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a launcher would, in Robolectric, and prints each activity and what it shows:
 * mvn -B -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	@Test
	public void start() throws Exception {
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		// get(0) takes the first matching launcher entry and throws if the package declares none.
		ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.queryIntentActivities(main, 0).get(0);
		Class<? extends Activity> splash = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
		Activity logo = Robolectric.buildActivity(splash, main).setup().get();
		print(logo);

		// 1500 ms passes the splash delay, which LogoActivityTest brackets between 1400 and 1500
		// ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		Intent next = shadowOf(logo).getNextStartedActivity();
		// next is null if the splash started nothing, and this line then throws.
		Class<? extends Activity> game = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
		System.out.println("splash finished: " + logo.isFinishing());
		print(Robolectric.buildActivity(game, next).setup().get());
	}

	private static void print(Activity activity) {
		// Prints the first child of the content frame, which is the view the activity set.
		View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		System.out.println(activity.getClass().getName() + " resumed, showing " + content);
	}
}
