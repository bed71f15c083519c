/*
 * Builds the info screen's content from a layout and keeps the activity it was created with. The
 * constructor inflates the info layout into itself, binds the build-info text, the rate, feedback
 * and close buttons and four feedback email strings through ButterKnife, then writes the build
 * info text. InfoPresenter subscribes to the buttons' clicks, and the click handlers read the
 * activity and the email strings. Each getter and setter pair works on the same public field.
 */
package app.features.info.mvp;

import android.annotation.SuppressLint;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import app.R;
import app.network.SnackbarHost;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

/**
 * Suppresses the lint check about view constructors, since this view has only a constructor taking
 * an activity and is created through InfoView_Factory.
 */
@SuppressLint(
        value = {"ViewConstructor"}
)
final public class InfoView extends SnackbarHost
{
    //
    // injectors
    //
    final AppCompatActivity activity          ;


    //
    // views
    //
    @BindView(R.id.build_info)
    public TextView buildInfo;


    final public TextView getBuildInfo$app_release()
    {
        return buildInfo;
    }

    final public void setBuildInfo$app_release(TextView buildInfo)
    {
                  this.buildInfo = buildInfo;
    }


    @BindView(R.id.rate_button)
    public Button rateButton;

    final public Button getRateButton$app_release()
    {
        return rateButton;
    }

    final public void setRateButton$app_release(Button rateButton)
    {
                  this  .rateButton = rateButton;
    }


    @BindView(R.id.feedback_button)
    public Button feedbackButton;

    final public Button getFeedbackButton$app_release()
    {
        return feedbackButton;
    }

    final public void setFeedbackButton$app_release(Button feedbackButton)
    {
                  this  .feedbackButton = feedbackButton;
    }


    @BindView(R.id.close_info)
    public ImageButton closeButton;

    final public ImageButton getCloseButton$app_release()
    {
        return closeButton;
    }

    final public void setCloseButton$app_release(ImageButton closeButton)
    {
                  this  .closeButton = closeButton;
    }





    //
    // strings
    //
    @BindString(R.string.game_feedback_email_address)
    public String feedbackEmailAddress;


    final public String getFeedbackEmailAddress$app_release()
    {
        return feedbackEmailAddress;
    }

    final public void setFeedbackEmailAddress$app_release(String feedbackEmailAddress)
    {
        this.feedbackEmailAddress = feedbackEmailAddress;
    }


    public @BindString(R.string.game_feedback_email_subject) String feedbackEmailSubject;


    final public String getFeedbackEmailSubject$app_release()
    {
        return feedbackEmailSubject;
    }

    final public void setFeedbackEmailSubject$app_release(String feedbackEmailSubject)
    {
        this.feedbackEmailSubject = feedbackEmailSubject;
    }


    public @BindString(R.string.game_feedback_email_text) String feedbackEmailText;


    final public String getFeedbackEmailText$app_release()
    {
        return feedbackEmailText;
    }

    final public void setFeedbackEmailText$app_release(String feedbackEmailText)
    {
        this.feedbackEmailText = feedbackEmailText;
    }


    public @BindString(R.string.game_feedback_email_title) String feedbackEmailTitle;


    final public String getFeedbackEmailTitle$app_release()
    {
        return feedbackEmailTitle;
    }

    final public void setFeedbackEmailTitle$app_release(String feedbackEmailTitle)
    {
        this.feedbackEmailTitle = feedbackEmailTitle;
    }





    @Inject
    public InfoView(AppCompatActivity activity)
    {
        super(activity);

                this.activity = activity;
              // Inflation must come before bind, since bind looks the child views up by id and
              // throws for any required one it cannot find.
              View.inflate(getContext(), R.layout.activity_game_info, this);
        ButterKnife.bind(this);
        // The build_info resource is a format whose argument is the fixed build label literal;
        // buildInfo is non-null here only because bind succeeded.
        buildInfo.setText(getContext().getString(R.string.build_info, "1.1.0.006"));
    }
}
