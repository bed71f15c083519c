/*
 * Declares the analytics settings the use cases read and write: the enabled flag and whether the
 * analytics dialog was shown.
 */
package domain.repository;

public abstract interface AuthRepository {

	void setAnalyticsEnabled(boolean enabled);
	boolean getAnalyticsDialogShown();
	void setAnalyticsDialogShown(boolean shown);
}
