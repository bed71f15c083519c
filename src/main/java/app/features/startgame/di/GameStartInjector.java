/*
 * Contract that fills a GameStartActivity's injected presenter and view fields.
 */
package app.features.startgame.di;

import app.features.startgame.GameStartActivity;

public interface GameStartInjector {
   //UI Component Inject

   void injectMembers(GameStartActivity viewMembers);
}
