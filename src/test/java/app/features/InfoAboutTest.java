/*
 * Drives the info and about screens in Robolectric and checks their views and the intents their
 * buttons start. The info screen shows the version, opens a store page on rate and finishes on
 * close. On feedback it either shows a no-email-app dialog or starts a chooser around an email
 * intent, depending on whether the package manager resolves a mailto intent. The about screen's
 * list has one page per image in the resource array, with spacing and snapping attached.
 */
package app.features;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.R;
import app.features.about.AboutActivity;
import app.features.about.mvp.AboutPageAdapter;
import app.features.info.InfoActivity;
import app.features.info.mvp.InfoView;
import app.view.SpacingDecoration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class InfoAboutTest {

  @Test
  public void infoShowsVersionRatesAndCloses() {
    InfoActivity activity = Robolectric.buildActivity(InfoActivity.class).setup().get();
    InfoView view = activity.view;
    assertEquals("Version 1.1.0.006", view.buildInfo.getText().toString());

    // getNextStartedActivity takes and removes the next recorded start, so each check sees only
    // what the click just before it started.
    view.rateButton.performClick();
    Intent rate = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, rate.getAction());
    assertEquals("http://play.google.com/store/apps/details?id=" + activity.getPackageName(),
        rate.getDataString());

    view.closeButton.performClick();
    assertTrue(activity.isFinishing());
  }

  @Test
  public void feedbackMailsOrSaysNoEmailApp() {
    ActivityController<InfoActivity> controller =
        Robolectric.buildActivity(InfoActivity.class).setup();
    InfoActivity activity = controller.get();
    activity.view.feedbackButton.performClick();
    // With no activity resolving a mailto intent, the click starts nothing and shows an
    // AlertDialog instead.
    assertNull(shadowOf(activity).getNextStartedActivity());
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    assertEquals("No email app was found on this device.",
        ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

    // Registering a resolver for ACTION_SENDTO on mailto: makes the package manager report an
    // email app for the second click.
    ResolveInfo mail = new ResolveInfo();
    mail.activityInfo = new ActivityInfo();
    mail.activityInfo.packageName = "mail";
    mail.activityInfo.name = "mail.Send";
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
        .addResolveInfoForIntent(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), mail);
    // The same controller pauses and resumes the activity before the second click, so the activity
    // instance and its view fields stay the same.
    controller.pause().resume();
    activity.view.feedbackButton.performClick();
    Intent chooser = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    assertEquals("Send feedback", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
    // The chooser wraps the actual email intent in EXTRA_INTENT, so the address, subject and body
    // are read from that inner intent.
    Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SENDTO, email.getAction());
    assertArrayEquals(new String[] {"feedback@example.com"},
        email.getStringArrayExtra(Intent.EXTRA_EMAIL));
    assertEquals("Movie Quiz feedback", email.getStringExtra(Intent.EXTRA_SUBJECT));
    assertEquals("Hello,\n\n", email.getStringExtra(Intent.EXTRA_TEXT));
  }

  @Test
  public void aboutShowsOnePagePerImageAndCloses() {
    AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
    RecyclerView list = activity.view.aboutListView;
    TypedArray images = activity.getResources().obtainTypedArray(R.array.game_about_title_images);
    String[] texts = activity.getResources().getStringArray(R.array.game_about_descriptions);
    assertEquals(images.length(), list.getAdapter().getItemCount());
    assertTrue(list.getItemDecorationAt(0) instanceof SpacingDecoration);
    assertTrue(list.getOnFlingListener() instanceof PagerSnapHelper);

    // Each page is scrolled to and laid out at 480 by 800 pixels, so that its view holder is bound
    // before it is looked up.
    for (int i = 0; i < images.length(); i++) {
      list.scrollToPosition(i);
      list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
      list.layout(0, 0, 480, 800);
      AboutPageAdapter.ImageViewHolder page =
          (AboutPageAdapter.ImageViewHolder) list.findViewHolderForAdapterPosition(i);
      Drawable image = page.image.getDrawable();
      // Glide shows the page's drawable as placeholder, then cross-fades from it once loaded.
      if (image instanceof TransitionDrawable) {
        image = ((TransitionDrawable) image).getDrawable(0);
      }
      // getCreatedFromResId ties the shown drawable to the i-th resource id of the image array; -1
      // is only the default for an entry without one.
      assertEquals(images.getResourceId(i, -1), shadowOf(image).getCreatedFromResId());
      assertEquals(texts[i], page.description.getText().toString());
      // Index 1 alone shows the hint layout and index 2 alone shows the heart layout; on every
      // other index each layout is GONE.
      assertEquals(i == 1 ? View.VISIBLE : View.GONE, page.hintImageLayout.getVisibility());
      assertEquals(i == 2 ? View.VISIBLE : View.GONE, page.heartImageLayout.getVisibility());
    }
    activity.view.closeButton.performClick();
    assertTrue(activity.isFinishing());
  }
}
