// Stand-in for Fabric, which no registry here serves: logs what it is given and holds whether
// with(..) was called.
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

import java.util.Arrays;

/** Fabric built from a context, kits and a debuggable flag. */
public class Fabric {
  private static final String TAG = "Fabric";

  private static volatile Fabric singleton;

  private final Kit[] kits;
  private final boolean debuggable;

  Fabric(Kit[] kits, boolean debuggable) {
    this.kits = kits;
    this.debuggable = debuggable;
  }

  /** Keeps the given instance as the one in use. */
  public static Fabric with(Fabric fabric) {
    Log.d(TAG, "with kits=" + Arrays.toString(fabric.kits) + " debuggable=" + fabric.debuggable);
    singleton = fabric;
    return fabric;
  }

  /** Whether with(..) was called. */
  public static boolean isInitialized() {
    return singleton != null;
  }

  /** Builds a Fabric from the kits and debuggable flag given. */
  public static class Builder {
    private final Context context;
    private Kit[] kits = new Kit[0];
    private boolean debuggable;

    public Builder(Context context) {
      this.context = context;
    }

    public Builder kits(Kit... kits) {
      this.kits = kits;
      return this;
    }

    public Builder debuggable(boolean enabled) {
      debuggable = enabled;
      return this;
    }

    public Fabric build() {
      return new Fabric(kits, debuggable);
    }
  }
}
