/*
 * Injection entry point for the game screen; the inherited accept method fills a GameActivity's
 * fields.
 */
package app.features.game.injection;

import app.features.game.GameActivity;

import data.callback.Callback;

public interface GameComponent extends Callback<GameActivity> {}
