/*
 * Supplies InfoModel instances: create returns the one shared stateless factory, while get builds
 * a new model on each call.
 */
package app.features.info.mvp;

import dagger.internal.Factory;

public final class InfoModel_Factory implements Factory<InfoModel> {
  private static final InfoModel_Factory INSTANCE = new InfoModel_Factory();

  @Override
  public InfoModel get() {
    return new InfoModel();
  }

  public static InfoModel_Factory create() {
    return INSTANCE;
  }
}
