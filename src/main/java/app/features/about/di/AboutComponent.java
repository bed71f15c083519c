package app.features.about.di;

import app.features.about.AboutActivity;

/**
 * DaggerAboutComponent implements this by filling the activity's view and presenter fields.
 */
public interface AboutComponent {
    void inject(AboutActivity aboutActivity);
}
