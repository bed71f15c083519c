/*
 * Contract for filling a LaunchActivity's injected view and presenter fields.
 */
package app.features.launch.di;

import app.features.launch.LaunchActivity;

public interface LaunchInjector {
   //UI Component Inject
   void injectMembers(LaunchActivity activity);
}
