/*
 * Full-screen dialog that shows a receipt through a Compose screen and loads an eSpot Toa request
 * for it. Both view models come from the activity's store via the injected factory, so the invoice
 * state is whatever the activity-level instance holds when the screen collects it. On view
 * creation the fragment subscribes to the eSpot navigation event before calling loadToa, so a link
 * emitted by that load is handled by opening it as a deep link. Pausing the dialog ends the eSpot
 * analytics.
 */
package com.taltelin.mobile.purchasehistory.invoice

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.compose.createComposeView
import com.taltelin.mobile.deeplink.DeepLinkLaunchHandler
import com.taltelin.mobile.espot.model.ESpotAnalyticsScope
import com.taltelin.mobile.espot.viewmodel.ESpotToaViewModelContract
import com.taltelin.mobile.purchasehistory.invoice.analytics.InvoiceAnalytics
import com.taltelin.mobile.purchasehistory.invoice.ui.InvoiceScreen
import com.taltelin.mobile.ui.dialog.BaseDialogFragment
import javax.inject.Inject

/**
 * Dialog that displays a receipt image for a given purchase.
 */
class InvoiceFragment : BaseDialogFragment() {
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    internal lateinit var analytics: InvoiceAnalytics

    @Inject
    internal lateinit var deepLinkLaunchHandler: DeepLinkLaunchHandler

    /**
     * Activity scope means this reads the same instance other screens of the activity use; the
     * factory must be injected before first access in onCreateView.
     */
    private val invoiceViewModel: InvoiceViewModel by activityViewModels { viewModelFactory }

    private val eSpotToaViewModel: ESpotToaViewModelContract by activityViewModels {
        viewModelFactory
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style has to be set before super creates the dialog, or the full-screen theme is not
        // applied.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()

        // The window only exists once the dialog is started, so the full-size layout and
        // bottom-sheet animation are set here.
        dialog?.window?.apply {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            setWindowAnimations(R.style.Animation_Design_BottomSheetDialog)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Logged on every view creation, so a recreated view logs the page load again.
        analytics.receiptImagePageLoaded()
        return createComposeView {
            InvoiceScreen(
                state = invoiceViewModel.state.collectAsState().value,
                eSpotToaViewModel = eSpotToaViewModel,
                onDismissClicked = { dismiss() }
            ) {
                analytics.receiptImageShared()
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Subscribed before loadToa, and bound to the view lifecycle so links stop being handled
        // once the view is destroyed.
        eSpotToaViewModel.goToESpotToaEvent.observe(viewLifecycleOwner, ::launchEspotDeepLink)
        loadToa()
    }

    /**
     * Ends the analytics, when the dialog is paused, even if it hasn't been interacted on
     */
    override fun onPause() {
        super.onPause()
        eSpotToaViewModel.sendEspotEndAnalytics()
    }

    private fun loadToa() {
        // A null request means no Toa is loaded for this receipt.
        invoiceViewModel.eSpotRequest()?.let {
            eSpotToaViewModel.loadToa(it, ESpotAnalyticsScope.PurchaseDetailsCompleted)
        }
    }

    /**
     * If the fragment is detached, activity is null and the link is dropped.
     */
    private fun launchEspotDeepLink(url: String) = activity?.let {
        deepLinkLaunchHandler.launch(it, url)
    }

    companion object {
        const val TAG = "InvoiceFragment"
        /**
         * Takes no arguments; the invoice reaches the dialog only through the shared view model.
         */
        fun create() = InvoiceFragment()
    }
}
