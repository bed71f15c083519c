/*
 * Empty holder type that LogServiceFactory takes as its module argument.
 */
package data.di;

public final class LoggingModule {}
