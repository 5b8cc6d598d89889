/*
 * Before each test, MainActivity is built and the policy dialog it raises is captured as an
 * AlertDialog. The tests check the dialog's text and that back leaves it open. They also check
 * that the positive button closes it and the negative button starts a view intent for the policy
 * address in a new task. With no activity able to handle that intent, nothing is started.
 */
package com.qualadex.draw.female.set;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MyPolicyTest {

	private MainActivity activity;
	private AlertDialog dialog;

	@Before
	public void openMainActivity() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		dialog = (AlertDialog) ShadowDialog.getLatestDialog();
	}

	private void click(int button) {
		dialog.getButton(button).performClick();
		// Idling the main looper runs the queued click work and dismissal before the test asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void showsPolicyThatBackLeavesAndContinueCloses() {
		assertEquals(activity.getString(R.string.privacy_policy_title), shadowOf(dialog).getTitle());
		assertEquals(activity.getString(R.string.privacy_policy_text), shadowOf(dialog).getMessage());
		// Back is sent to the dialog itself, and the test requires it to remain showing.
		dialog.onBackPressed();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(dialog.isShowing());
		click(AlertDialog.BUTTON_POSITIVE);
		assertFalse(dialog.isShowing());
	}

	@Test
	public void visitOpensPolicyAddress() {
		click(AlertDialog.BUTTON_NEGATIVE);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(activity.getString(R.string.privacy_policy_url), intent.getDataString());
		assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
	}

	@Test
	public void visitWithNoAppOpensNothing() {
		// Makes startActivity check for a matching activity. No app handles the policy address
		// here, so the click must start nothing and must not throw out of the click.
		shadowOf(activity.getApplication()).checkActivities(true);
		click(AlertDialog.BUTTON_NEGATIVE);
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
