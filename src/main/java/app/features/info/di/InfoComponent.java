/*
 * Declares the single injection entry point that fills an InfoActivity's presenter and view.
 */
package app.features.info.di;

import app.features.info.InfoActivity;

public interface InfoComponent
{
    void inject(InfoActivity activity);
}
