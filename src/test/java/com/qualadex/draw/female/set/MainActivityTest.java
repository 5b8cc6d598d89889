/*
 * Robolectric tests of the start path and the category screen. The first test launches whatever
 * activity the launcher intent names. It waits for that activity to finish, checks timing and the
 * hand-off to MainActivity, and expects a dialog on arrival. The second test clicks every icon,
 * compares each shown picture by resource entry name, and checks back handling.
 */
package com.qualadex.draw.female.set;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/** The start job, as Android would run it from the manifest's launcher activity. */
	@Test
	public void launcherOpensMainActivityAfterSplash() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		long start = System.currentTimeMillis();
		// The class comes from the manifest's launch intent rather than being named here, so the
		// test follows whichever activity is declared as launcher.
		Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
		assertNull(splash.getActionBar());
		// Polls every 50 ms until the splash finishes, giving up after 5000 ms so a splash that
		// never finishes cannot hang the test.
		while (!splash.isFinishing() && System.currentTimeMillis() - start < 5000) {
			Thread.sleep(50);
		}
		// start is taken before the splash is built, so this requires the splash to stay up at
		// least 2000 ms.
		assertTrue(System.currentTimeMillis() - start >= 2000);
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		Robolectric.buildActivity(MainActivity.class, next).setup();
		// The latest dialog is the one raised by MyPolicy.showPolicy during MainActivity's
		// onCreate.
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	/**
	 * Passing a null convertView forces a fresh ImageView, and the name comes from the resource id
	 * its drawable was created from, for example "earring_icon".
	 */
	String shown(AdapterView<?> view, int position) {
		ImageView picture = (ImageView) view.getAdapter().getView(position, null, view);
		return view.getResources().getResourceEntryName(shadowOf(picture.getDrawable()).getCreatedFromResId());
	}

	/** Also checks that every id in Image_Arrays names a drawable of its category, in order. */
	@Test
	public void eachIconShowsItsCategorysStepsAndBackReturns() {
		String[] categories = {"earring", "slipper", "handbag", "bow", "heeled_sandal", "glasses", "coat", "perfume", "gloves"};
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		GridView grid = activity.findViewById(R.id.icons);
		ListView list = activity.findViewById(R.id.steps);
		assertEquals(categories.length, grid.getCount());
		for (int i = 0; i < categories.length; i++) {
			assertEquals(categories[i] + "_icon", shown(grid, i));
			shadowOf(grid).performItemClick(i);
			assertEquals(View.VISIBLE, list.getVisibility());
			// Every step but the last is the category name plus a 1-based number, so for i = 0 and
			// k = 0 the expected name is "earring1". The last step is always "all_done".
			int last = list.getCount() - 1;
			for (int k = 0; k < last; k++) {
				assertEquals(categories[i] + (k + 1), shown(list, k));
			}
			assertEquals("all_done", shown(list, last));
			activity.onBackPressed();
			assertEquals(View.GONE, list.getVisibility());
		}
		// With the list already gone, back reaches super.onBackPressed and finishes the activity.
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}
}
