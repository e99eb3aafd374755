/*
 * Shows a Compose network notification that tracks the network state of a view model shared with
 * the host activity, and opens system settings when tapped. The view model is built by the
 * injected factory, so injection must finish before the view is created.
 */
package com.taltelin.mobile.network_notification

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.design.compose_theme_adapter.KdsTheme
import com.taltelin.mobile.compose.createComposeView
import com.taltelin.mobile.network_notification.ui.NetworkNotification
import com.taltelin.mobile.network_notification.viewmodel.NetworkNotificationViewModel
import com.taltelin.mobile.ui.BaseFragment
import javax.inject.Inject

class NetworkNotificationFragment : BaseFragment() {
    @Inject
    lateinit var networkStatusTracker: NetworkStatusTracker

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    internal var isVisible = false

    /**
     * Scoped to the activity, so fragments of that activity share one instance and its state.
     */
    private val viewModel: NetworkNotificationViewModel by activityViewModels {
        viewModelFactory
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createComposeView {
            // Starts as null until the flow emits, so NetworkNotification must accept an unknown
            // status.
            val networkStatus by viewModel
                .networkState
                .collectAsState(null)

            KdsTheme {
                NetworkNotification(
                    status = networkStatus,
                    onClick = ::onNotificationClick
                )
            }
        }
    }

    internal fun onNotificationClick() {
        // Does nothing while detached, since activity is then null.
        activity?.startActivity(
            Intent(Settings.ACTION_SETTINGS)
        )
    }
}
