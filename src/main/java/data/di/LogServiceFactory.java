/*
 * Exposes the error report repository from its provider as the domain Marker type, adding only a
 * null check and creating no new object.
 */
package data.di;

import data.report.ErrorReportRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import domain.marker.Marker;

public final class LogServiceFactory implements Factory<Marker> {
  private final LoggingModule module;

  private final Provider<ErrorReportRepository> logService;

  private LogServiceFactory(LoggingModule module, Provider<ErrorReportRepository> logService) {
    this.module = module;
    this.logService = logService;
  }

  @Override
  public final Marker get() {
    // The repository implements Marker; a null from the provider fails checkNotNull.
    return Preconditions.checkNotNull(logService.get(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The constructor is private, so this is the only way to make the factory; get() reads only the
   * repository provider.
   */
  public static LogServiceFactory create(LoggingModule module, Provider<ErrorReportRepository> logService) {
    return new LogServiceFactory(module, logService);
  }
}
