/*
 * Registers an app-level Glide module that keeps all of Glide's defaults.
 */
package app.network;

public final class AppGlideModule extends com.bumptech.glide.module.AppGlideModule {
}
