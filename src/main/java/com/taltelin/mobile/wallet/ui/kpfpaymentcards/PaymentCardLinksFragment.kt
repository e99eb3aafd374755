/*
 * Shows a credit card link and a debit card link, hiding each one when the view model's URL for it
 * is blank, and opens the chosen URL in a browser. The fromWallet flag goes from create() through
 * the arguments bundle into onCreate, which passes it to the view model. Every later visibility,
 * URL and analytics query reuses that flag. onViewCreated sends the init analytics, sets
 * visibility and click listeners, then restyles the credit banner when it is shown. A tap checks
 * the URL, then either logs a navigation scenario and starts a web intent, or shows a short
 * snackbar when the URL is not valid.
 */
package com.taltelin.mobile.wallet.ui.kpfpaymentcards

import android.os.Bundle
import android.view.View
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.taltelin.design.components.KdsSnackbar
import com.taltelin.design.extensions.loadSpinner
import com.taltelin.mobile.ui.BaseFragment
import com.taltelin.mobile.ui.util.setSafeOnClickListener
import com.taltelin.mobile.util.IntentUtil
import com.taltelin.mobile.wallet.R
import javax.inject.Inject

/**
 * Provides the credit & debit payment card links
 */
class PaymentCardLinksFragment : BaseFragment (R.layout.fragment_taltelin_payment_card_links) {
    companion object {
        const val FRAGMENT_TAG = "PaymentCardLinksFragment"
        private const val FROM_WALLET_EXTRA = "FROM_WALLET_EXTRA"

        /**
         * The flag is stored in the arguments bundle rather than a constructor parameter so that
         * it is restored when the system recreates the fragment.
         */
        fun create(fromWallet: Boolean = false): PaymentCardLinksFragment {
            return PaymentCardLinksFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(FROM_WALLET_EXTRA, fromWallet)
                }
            }
        }
    }

    private var fromWallet = false

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: PaymentCardLinksViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing bundle or a missing key both give false. The view model must get the flag
        // here, before onViewCreated, because its analytics methods read its own stored copy.
        fromWallet = arguments?.getBoolean(FROM_WALLET_EXTRA, false) ?: false
        viewModel.init(fromWallet)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.startAnalyticsInitAppScenario()

        checkCardLinks()
        setCardClickListeners()

        // Update banner-specific text and logo
        when {
            // This branch runs only when the credit URL is non-blank, which is the same test
            // checkCardLinks uses to make the credit banner visible.
            viewModel.isCreditCardAvailable(fromWallet) -> {
                setCreditCardTextAndLogo()
            }
        }
    }

    private fun checkCardLinks() {
        val isDebitCardAvailable = viewModel.isDebitCardAvailable(fromWallet)

        requireView().run {
            // Debit uses GONE, which frees its layout space, while the credit banner below uses
            // INVISIBLE, which keeps its space.
            findViewById<View>(R.id.card_taltelin_debit_rewards_card).visibility =
                if (isDebitCardAvailable) View.VISIBLE else View.GONE

            findViewById<View>(R.id.card_banner_credit_card).visibility =
                if (viewModel.isCreditCardAvailable(fromWallet)) View.VISIBLE else View.INVISIBLE

            // With no debit link, the placeholder card is hidden as well, but it still takes up
            // space.
            if (!isDebitCardAvailable) {
                findViewById<View>(R.id.place_holder_card).visibility = View.INVISIBLE
            }
        }
    }

    private fun setCardClickListeners() {
        requireView().run {
            findViewById<View>(R.id.card_banner_credit_card).setSafeOnClickListener {
                // The URL and heading are read at tap time. If setCreditCardTextAndLogo has run,
                // the heading sent to analytics is the bannerized text.
                openWebBrowser(
                    viewModel.getCreditCardUrl(fromWallet),
                    BankCardType.CREDIT,
                    findViewById<TextView>(R.id.banner_cred_card_heading).text?.toString()
                )
            }
            findViewById<View>(R.id.card_taltelin_debit_rewards_card).setSafeOnClickListener {
                openWebBrowser(
                    viewModel.getDebitCardUrl(fromWallet),
                    BankCardType.DEBIT,
                    findViewById<TextView>(R.id.taltelin_debit_heading).text?.toString()
                )
            }
        }
    }

    private fun setCreditCardTextAndLogo() {
        requireView().run {
            // The text is read once from TaltelinBanner when the view model is built.
            findViewById<TextView>(R.id.banner_cred_card_heading).text = viewModel.bannerizedCreditCardText
            findViewById<ImageView>(R.id.banner_cred_card_logo).loadSpinner(
                uri = viewModel.getCardLogo(CardLogoProvider.CardType.CREDIT)
            )
        }
    }

    private fun openWebBrowser(webPageUrl: String, cardType: BankCardType, usageContextStr: String?) {
        // A blank or malformed URL fails this check. In that case nothing is logged and only the
        // snackbar, anchored to the rewards header, appears.
        if (URLUtil.isValidUrl(webPageUrl)) {
            viewModel.startAnalyticsNavigationScenario(cardType, usageContextStr.orEmpty(), webPageUrl)

            startActivity(IntentUtil.buildIntentForOpeningWebpage(webPageUrl))
        } else {
            KdsSnackbar(
                owner = this,
                view = requireView().findViewById(R.id.rewards_cards_header),
                message = getString(R.string.error_invalid_url),
                duration = Snackbar.LENGTH_SHORT
            ).noAction()
        }
    }
}
