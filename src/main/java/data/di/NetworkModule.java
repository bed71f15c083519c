/*
 * Creates the OkHttp disk cache inside the app's cache directory.
 */
package data.di;

import android.content.Context;

import java.io.File;
import java.io.IOException;

import okhttp3.Cache;

public final class NetworkModule {

  static Cache provideCache(Context context) {
    // The maximum size is 10 * 1024 * 1024 = 10,485,760 bytes.
    Cache cache = new Cache(new File(context.getCacheDir(),
        "okhttp_cache"), 10 * 1024 * 1024); // 10 MB

    try {
      // Emptying the cache here means each new cache starts without entries left by earlier runs.
      // An IOException is caught, a message is printed, and the cache is still returned.
      cache.evictAll();
    } catch (final IOException e) {
      System.out.print("The Sig report requested that we put in a comment in here, despite us not " +
          "being concerned if this eviction throws anything. It should be a NO-OP.  If you're " +
          "reading this - just ignore it.  Everything is fine. Nothing to see. Move on. As you " +
          "were.");
    }

    return cache;
  }
}
