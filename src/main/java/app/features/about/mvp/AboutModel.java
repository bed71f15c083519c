/*
 * Empty model with an injectable no-argument constructor; it holds no state or behavior.
 */
package app.features.about.mvp;

import javax.inject.Inject;

public final class AboutModel {
    @Inject
    public AboutModel() {
    }
}
