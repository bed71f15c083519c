/*
 * Shows a no-network message on whichever activity is current and removes it once the connection
 * returns. Two subscriptions feed updateConnectionState. A connection change is paired with the
 * current activity, and an activity change is paired with the last known state, so a newly shown
 * activity also gets the message. The retry button on either message dismisses it and calls
 * reconnect, which emits a fresh state. Because repeated NOT_CONNECTED values are not filtered
 * out, a failed retry brings the message back.
 */
package app.network

import android.app.Activity
import android.support.design.widget.Snackbar
import android.support.v4.content.ContextCompat
import android.support.v7.app.AlertDialog
import app.R
import com.google.common.base.Optional
import domain.connection.ConnectionListener
import domain.connection.ConnectionManager
import domain.connection.ConnectionState
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import timber.log.Timber

class NetworkStatusNotifier(
        private val activityObserver: ActivityProvider,
        private val networkObserver: ConnectionManager
) : ConnectionListener {

    /**
     * At most one snackbar and one dialog are held. Each is dismissed before a new one of the same
     * kind is made, so messages of one kind do not stack.
     */
    private var snackbar: Snackbar? = null
    private var dialog: AlertDialog? = null

    private val connectedSubject
            = BehaviorSubject.create<Boolean>()

    init {
        networkObserver.observeState().subscribeBy(
            onNext = {
                updateConnectionState(
                    activityObserver.currentActivity(),
                    it
                )
            },
            onError = Timber::e
        )

        activityObserver.activityStream().subscribeBy(
            onNext = {
                updateConnectionState(
                    it,
                    networkObserver.getState()
                )
            },
            onError = Timber::e
        )
    }

    private fun dismissSnackbar() {
        snackbar?.let {
            if (it.isShown) {
                it.dismiss()
            }
            snackbar = null
        }
    }

    private fun dismissDialog() {
        dialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
            dialog = null
        }
    }

    // isPresent() tells whether an activity is present, get() returns it
    private fun updateConnectionState(optionalActivity: Optional<Activity>, state: ConnectionState) {

        if (state == ConnectionState.NOT_CONNECTED && optionalActivity.isPresent) {

            // Records false while the message is up. The else branch records true, and that branch
            // also covers NOT_CONNECTED with no activity present.
            connectedSubject.onNext(false)

            val activity = optionalActivity.get()

            when (activity) {
                is BaseActivity<*> -> {
                    dismissSnackbar()

                    // Stays null when the content view is not a SnackbarHost, so such a
                    // BaseActivity shows no message.
                    snackbar =
                            (activity.createContentView() as? SnackbarHost)
                                    ?.makeSnackbar(R.string.network_connection_message)
                                    ?.let { snackbar ->
                                        snackbar.setAction(R.string.network_connection_retry) {
                                            dismissSnackbar()
                                            networkObserver.reconnect()
                                        }
                                        snackbar.view.setBackgroundColor(ContextCompat.getColor(activity, R.color.lightning_yellow))
                                        snackbar.setActionTextColor(ContextCompat.getColor(activity, R.color.white))
                                        snackbar.show()
                                        snackbar
                                    }
                }

                else -> {
                    dismissDialog()

                    // The dialog cannot be cancelled, so it closes only through its retry button
                    // or through dismissDialog on a later update.
                    dialog = AlertDialog.Builder(activity)
                            .setMessage(R.string.network_connection_message)
                            .setCancelable(false)
                            .setPositiveButton(R.string.network_connection_retry) { _, _ ->
                                dismissDialog()
                                networkObserver.reconnect()
                            }
                            .show()
                }
            }
        } else {
            connectedSubject.onNext(true)

            dismissSnackbar()
            dismissDialog()
        }
    }
}
