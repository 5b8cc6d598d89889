/*
 * Shows a privacy policy dialog that cannot be dismissed by back or an outside tap. Its negative
 * button opens the policy URL in another app and its positive button closes the dialog; showPolicy
 * builds the dialog and delegates link handling to openUrl.
 */
package com.qualadex.draw.female.set;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class MyPolicy {

	public static void showPolicy(Context context) {
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

		alertDialogBuilder.setTitle(context.getString(R.string.privacy_policy_title));
		alertDialogBuilder.setMessage(context.getString(R.string.privacy_policy_text)).setCancelable(false).setNegativeButton(context.getString(R.string.privacy_policy_visit_url), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
				openUrl(context, context.getString(R.string.privacy_policy_url));
			}
		}).setPositiveButton(context.getString(R.string.privacy_policy_continue), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			}
		});

		AlertDialog alertDialog = alertDialogBuilder.create();

		alertDialog.show();
	}

	private static void openUrl(Context context, String url) {
		Intent i = new Intent(android.content.Intent.ACTION_VIEW);
		try {
			// NEW_TASK lets startActivity work even when the context passed in is not an Activity,
			// such as an application context.
			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			i.setData(Uri.parse(url));
			// When no installed app can view the URL, the thrown ActivityNotFoundException is
			// caught and the tap does nothing.
			context.startActivity(i);
		} catch (ActivityNotFoundException anfe) {
		// ignore
		}

	}

}
