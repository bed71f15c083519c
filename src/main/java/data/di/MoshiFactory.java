package data.di;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

import javax.annotation.Nullable;

import data.net.EntityAdapterFactory;
import data.net.adapter.JodaDateTimeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoshiFactory implements Factory<Moshi> {
  private final NetworkModule module;

  private MoshiFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public final Moshi get() {
    final EntityAdapterFactory entityFactory = new EntityAdapterFactory();
    // Wraps every adapter of the entity factory so that it is null safe.
    JsonAdapter.Factory nullSafeFactory = new JsonAdapter.Factory() {
      @Override
      @Nullable
      public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        JsonAdapter<?> adapter = entityFactory.create(type, annotations, moshi);
        // A null from the entity factory is returned unchanged; only adapters that were found are
        // wrapped by nullSafe().
        if (adapter != null) {
          return adapter.nullSafe();
        }
        return null;
      }
    };
    // The entity factory is registered first and the date-time adapter after it.
    Moshi.Builder builder = new Moshi.Builder().add(nullSafeFactory);
    // A missing instance fails here with IllegalArgumentException before anything is registered
    // for it.
    return Preconditions.checkNotNull(builder.add(JodaDateTimeAdapter.INSTANCE).build(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MoshiFactory create(NetworkModule module) {
    return new MoshiFactory(module);
  }
}
