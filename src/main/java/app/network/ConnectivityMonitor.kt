/*
 * Tracks whether the device has a mobile or wifi network and publishes the result as a
 * ConnectionState stream. Listening runs only while the app is in the foreground. There, the
 * lifecycle subscription registers a connectivity broadcast receiver and refreshes at once; in the
 * background it unregisters the receiver. Each broadcast or explicit reconnect call recomputes the
 * state, stores it for getState and pushes it into a BehaviorSubject, which observeState filters.
 */
package app.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import domain.connection.ConnectionManager
import domain.connection.ConnectionState
import domain.connection.ConnectionState.CONNECTED
import domain.connection.ConnectionState.NOT_CONNECTED
import domain.lifecycle.AppLifecycle
import domain.lifecycle.AppState
import io.reactivex.Observable
import io.reactivex.functions.BiPredicate
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import timber.log.Timber

class ConnectivityMonitor(
        private val context: Context,
        applicationLifecycle: AppLifecycle
) : ConnectionManager {

    private val connectionSubject = BehaviorSubject.create<ConnectionState>()

    /**
     * Starts as CONNECTED, so getState reports connected before the first reconnect. The subject
     * holds no value until that first reconnect.
     */
    private var connectionType: ConnectionState = CONNECTED

    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            reconnect()
        }
    }

    init {
        applicationLifecycle.observeState().subscribeBy(
                onNext = {
                    when (it) {

                        AppState.Foreground -> {
                            context.registerReceiver(
                                    this.broadcastReceiver,
                                    IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
                            reconnect()
                        }

                        AppState.Background -> context.unregisterReceiver(this.broadcastReceiver)
                    }
                },
                onError = Timber::e
        )
    }

    override fun getState(): ConnectionState = connectionType

    /**
     * Late subscribers get the latest state from the BehaviorSubject. A CONNECTED that follows
     * another CONNECTED is dropped.
     */
    override fun observeState(): Observable<ConnectionState> =
            this.connectionSubject
                    .distinctUntilChanged(
                            ConnectionTypeComparator
                    )

    /**
     * No active network gives NOT_CONNECTED. An active network of another type keeps the last
     * value, for example staying NOT_CONNECTED if that was the previous state.
     */
    override fun reconnect() {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Network types other than mobile and wifi keep the previous state
        connectionType = connectivityManager.activeNetworkInfo?.let {
            when (it.type) {
                ConnectivityManager.TYPE_MOBILE,
                ConnectivityManager.TYPE_WIFI -> CONNECTED

                else -> connectionType
            }
        } ?: NOT_CONNECTED

        connectionSubject.onNext(connectionType)
    }

    // Two NOT_CONNECTED states never count as equal, so each one is emitted
    object ConnectionTypeComparator: BiPredicate<ConnectionState, ConnectionState> {
        override fun test(connectionType1: ConnectionState, connectionType2: ConnectionState): Boolean
                = connectionType1 == connectionType2
                && connectionType2 != NOT_CONNECTED
    }
}
