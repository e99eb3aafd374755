package com.taltelin.mobile.vendorinbox.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.ui.BaseActivity
import com.taltelin.mobile.vendorinbox.model.Conversation
import com.taltelin.mobile.vendorinbox.view.R
import com.taltelin.mobile.vendorinbox.view.databinding.ActivityVendorInboxBinding
import com.taltelin.mobile.vendorinbox.viewmodel.VendorInboxViewModel
import com.taltelin.telemetry.Telemeter
import javax.inject.Inject

/**
 * The buyer's conversation with the seller of one marketplace sub-order; [VendorInboxFragment]
 * (in the layout) shows the messages and sends new ones.
 */
class VendorInboxActivity : BaseActivity() {

    @Inject
    lateinit var telemeter: Telemeter

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    private val viewModel by viewModels<VendorInboxViewModel> { vmFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val conversation = IntentCompat.getParcelableExtra(intent, EXTRA_CONVERSATION, Conversation::class.java)
        // The ids go into the shared view model before the fragment (made by the layout) reads it.
        viewModel.subOrderId = intent.getStringExtra(EXTRA_ORDER_ID).orEmpty()
        viewModel.logisticalOrderId = conversation?.logisticOrderNumber.orEmpty()
        if (savedInstanceState == null && conversation != null) {
            viewModel.seller = conversation.seller
            viewModel.initializeMessages(
                getString(R.string.vendor_inbox_system_message),
                getString(R.string.vendor_inbox_system_name),
                conversation.messages
            )
        }
        setContentView(ActivityVendorInboxBinding.inflate(layoutInflater).root)
    }

    companion object {
        private const val EXTRA_CONVERSATION = "EXTRA_CONVERSATION"
        private const val EXTRA_ORDER_ID = "EXTRA_ORDER_ID"

        /** Opens the conversation of the sub-order [orderID]. */
        fun buildIntent(context: Context, conversation: Conversation, orderID: String): Intent =
            Intent(context, VendorInboxActivity::class.java)
                .putExtra(EXTRA_CONVERSATION, conversation)
                .putExtra(EXTRA_ORDER_ID, orderID)
    }
}
