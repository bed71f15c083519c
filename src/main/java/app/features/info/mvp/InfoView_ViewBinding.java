/*
 * Fills an InfoView's view and string fields from a source view and that view's resources. The
 * constructor looks up four required child views by id with their expected types and reads four
 * strings, and unbind undoes the view part.
 */
package app.features.info.mvp;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class InfoView_ViewBinding implements Unbinder
{
    private InfoView target;

    public InfoView_ViewBinding(InfoView target, View source)
    {
        this.target = target;
        Resources res = source.getContext().getResources();

            // Each lookup throws if the id is missing or the view has a different type; the quoted
            // field name goes into that error message.
            target.buildInfo                                = Utils.findRequiredViewAsType(source,    R.id.build_info,     "field 'buildInfo'",          TextView.class);
            target.rateButton                               = Utils.findRequiredViewAsType(source,    R.id.rate_button,    "field 'rateButton'",         Button.class);
            target.feedbackButton                           = Utils.findRequiredViewAsType(source,    R.id.feedback_button,"field 'feedbackButton'",     Button.class);
            target.closeButton                              = Utils.findRequiredViewAsType(source,    R.id.close_info,     "field 'closeButton'",        ImageButton.class);
                   // Strings come from the source view's context resources and are read once here;
                   // the fields keep these values until something assigns them again.
                   target.feedbackEmailAddress              = res.getString(   R.string.game_feedback_email_address);
                   target.feedbackEmailSubject              = res.getString(   R.string.game_feedback_email_subject);
                   target.feedbackEmailText                 = res.getString(   R.string.game_feedback_email_text);
                   target.feedbackEmailTitle                = res.getString(   R.string.game_feedback_email_title);
    }



    /**
     * Clears the bound views, then this binding's reference; the strings stay set.
     */
    public void unbind() {
        target.buildInfo = null;
        target.rateButton = null;
        target.feedbackButton = null;
        target.closeButton = null;
        this.target = null;
    }
}
