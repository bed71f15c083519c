/*
 * Opens an email composer prefilled with one recipient, a subject and a body, or shows an error
 * dialog when no email app can take the request. sendEmail first resolves the SENDTO intent. It
 * treats both no match and the fallback component as missing and then launches a chooser. A failed
 * launch shows the same dialog.
 */
package app.network;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;

import app.R;

public final class EmailIntentLauncher {
    private final Activity activity;

    private EmailIntentLauncher(Activity activity) {
        this.activity = activity;
    }

    public static EmailIntentLauncher forActivity(Activity activity) {
        return new EmailIntentLauncher(activity);
    }

    private static void showNoEmailClientDialog(Activity activity) {
        // The OK button has no listener, so pressing it only dismisses the dialog.
        new AlertDialog.Builder(activity).setMessage(R.string.error_open_email_client_dialog_message).setTitle(R.string.error_open_email_client_dialog_title).setPositiveButton(R.string.ok, null).show();
    }

    public final void sendEmail(String address, String subject, String body, String chooserTitle) {
        Activity target = this.activity;
        Intent intent = new Intent("android.intent.action.SENDTO");
        // A bare mailto: with SENDTO limits matches to email handlers. The recipient goes in the
        // extra instead of the URI.
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra("android.intent.extra.EMAIL", new String[]{address});
        intent.putExtra("android.intent.extra.SUBJECT", subject);
        intent.putExtra("android.intent.extra.TEXT", body);
        // Resolves to null when no installed activity handles the intent.
        ComponentName resolveActivity = intent.resolveActivity(target.getPackageManager());
        ComponentName unflattenFromString = ComponentName.unflattenFromString("com.android.fallback/.Fallback");
        // Resolving to the fallback component counts as having no email client.
        if (resolveActivity == null || resolveActivity.equals(unflattenFromString)) {
            showNoEmailClientDialog(target);
            return;
        }
        try {
            // Even after the check, starting the chooser can throw ActivityNotFoundException,
            // which falls back to the same dialog.
            target.startActivity(Intent.createChooser(intent, chooserTitle));
        } catch (ActivityNotFoundException e) {
            showNoEmailClientDialog(target);
        }
    }
}
