package data.di;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

import javax.annotation.Nullable;

import data.net.EntityAdapterFactory;
import data.net.adapter.JodaDateTimeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoshiFactory implements Factory<com.squareup.a.s> {
  private final NetworkModule module;

  private MoshiFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public final com.squareup.a.s get() {
    final EntityAdapterFactory entityFactory = new EntityAdapterFactory();
    // Wraps every adapter of the entity factory so that it is null safe.
    com.squareup.a.h.a_2 nullSafeFactory = new com.squareup.a.h.a_2() {
      @Override
      @Nullable
      public com.squareup.a.h<?> a(Type type, Set<? extends Annotation> annotations, com.squareup.a.s moshi) {
        com.squareup.a.h<?> adapter = entityFactory.a(type, annotations, moshi);
        // A null from the entity factory is returned unchanged; only adapters that were found are
        // wrapped by c().
        if (adapter != null) {
          return adapter.c();
        }
        return null;
      }
    };
    // The entity factory is registered first and the date-time adapter after it.
    com.squareup.a.s.a_2 builder = new com.squareup.a.s.a_2().a(nullSafeFactory);
    JodaDateTimeAdapter dateTimeAdapter = JodaDateTimeAdapter.INSTANCE;
    // A missing instance fails here with IllegalArgumentException before anything is registered
    // for it.
    if (dateTimeAdapter == null) {
      throw new IllegalArgumentException("adapter == null");
    }
    return Preconditions.checkNotNull(builder.a(com.squareup.a.a_2.a(dateTimeAdapter)).a(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MoshiFactory create(NetworkModule module) {
    return new MoshiFactory(module);
  }
}
