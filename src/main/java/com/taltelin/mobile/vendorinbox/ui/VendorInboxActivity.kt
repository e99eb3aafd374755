/*
 * Opens the buyer's conversation with a seller either from an in-app intent that carries the whole
 * Conversation or from an app or web link that carries only the two order ids. onCreate copies the
 * ids, and with a conversation also the seller and the first messages, into VendorInboxViewModel
 * before it inflates the layout. The order matters because the fragment in the layout reads the
 * same view model. Both link builders go through buildDeepLinkIntent, which turns the link's
 * parameters into the extras that onCreate reads.
 */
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

    /**
     * Built on first access with the injected factory, so vmFactory must be set before onCreate
     * first touches viewModel.
     */
    private val viewModel by viewModels<VendorInboxViewModel> { vmFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when the activity was opened from a link, because buildDeepLinkIntent puts no
        // conversation extra.
        val conversation = IntentCompat.getParcelableExtra(intent, EXTRA_CONVERSATION, Conversation::class.java)
        // The ids go into the shared view model before the fragment (made by the layout) reads it.
        viewModel.subOrderId = intent.getStringExtra(EXTRA_ORDER_ID).orEmpty()
        // The conversation's number wins over the link extra; with neither, the id is "", so a
        // link without LOGISTIC_ORDER_NUMBER gives an empty logisticalOrderId.
        viewModel.logisticalOrderId = (conversation?.logisticOrderNumber ?: intent.getStringExtra(EXTRA_LOGISTIC_ORDER_NUMBER)).orEmpty()
        // Seeds the seller and messages only on a first create with a conversation: after a
        // recreation the view model already holds them, and a link brings no conversation.
        if (savedInstanceState == null && conversation != null) {
            viewModel.seller = conversation.seller
            // The system message's text and sender name come from resources and go in ahead of the
            // conversation's own messages.
            viewModel.initializeMessages(
                getString(R.string.vendor_inbox_system_message),
                getString(R.string.vendor_inbox_system_name),
                conversation.messages
            )
        }
        setContentView(ActivityVendorInboxBinding.inflate(layoutInflater).root)
    }

    companion object {
        /**
         * Extra keys shared by buildIntent, buildDeepLinkIntent and onCreate.
         */
        private const val EXTRA_CONVERSATION = "EXTRA_CONVERSATION"
        private const val EXTRA_ORDER_ID = "EXTRA_ORDER_ID"
        private const val EXTRA_LOGISTIC_ORDER_NUMBER = "EXTRA_LOGISTIC_ORDER_NUMBER"
        /**
         * Keys of the link's parameter map, not intent extras.
         */
        private const val SUB_ORDER_ID = "SUB_ORDER_ID"
        private const val LOGISTIC_ORDER_NUMBER = "LOGISTIC_ORDER_NUMBER"

        /** Opens the conversation of the sub-order [orderID]. */
        fun buildIntent(context: Context, conversation: Conversation, orderID: String): Intent =
            Intent(context, VendorInboxActivity::class.java)
                .putExtra(EXTRA_CONVERSATION, conversation)
                .putExtra(EXTRA_ORDER_ID, orderID)

        /** banner://vendorinbox/mypurchases/pending/{SUB_ORDER_ID}/messages/{LOGISTIC_ORDER_NUMBER} */
        fun buildAppDeepLink(
            context: Context,
            identifier: String,
            parameterValues: Map<String, String>,
            sourceIntent: Intent
        ): Intent = buildDeepLinkIntent(context, parameterValues)

        /** https://www.banner.com/mypurchases/pending/{SUB_ORDER_ID}/messages/{LOGISTIC_ORDER_NUMBER} */
        fun buildWebDeepLink(
            context: Context,
            identifier: String,
            parameterValues: Map<String, String>,
            sourceIntent: Intent
        ): Intent = buildDeepLinkIntent(context, parameterValues)

        // A link names the conversation by its two ids only; the messages are fetched with them.
        private fun buildDeepLinkIntent(context: Context, parameterValues: Map<String, String>): Intent =
            Intent(context, VendorInboxActivity::class.java)
                .putExtra(EXTRA_ORDER_ID, parameterValues[SUB_ORDER_ID])
                .putExtra(EXTRA_LOGISTIC_ORDER_NUMBER, parameterValues[LOGISTIC_ORDER_NUMBER])
    }
}
