/*
 * Empty holder type that the analytics factories take as their module argument.
 */
package data.di;

public final class AnalyticsModule {}
