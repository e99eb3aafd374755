/*
 * Shows the payment card chosen for a refill's pay-now option and passes user actions to an
 * injected presenter. The presenter decides what is displayed by calling back this fragment's View
 * methods: loading, add-card, selected card, error and resolution dialogs, and navigation. The
 * fragment registers itself as host on the enclosing RefillPaymentMethodActivity. That activity
 * forwards the continue button and the pay-at-store switch here, and it owns the footer and
 * continue button that this fragment toggles. Wallet screens are started for a result, and
 * onActivityResult turns each returned request code into a presenter call.
 */
package com.taltelin.mobile.pharmacy.refillslist.ui.pay

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.taltelin.design.extensions.resolveColorAttribute
import com.taltelin.mobile.R
import com.taltelin.mobile.components.AccessibleAlertDialog
import com.taltelin.mobile.databinding.PharmacyFragmentRefillPayNowBinding
import com.taltelin.mobile.pharmacy.checkout.payment.PaymentCard
import com.taltelin.mobile.pharmacy.checkout.payment.PaymentCardsInteractor
import com.taltelin.mobile.pharmacy.checkout.wallet.ui.PharmacyWallet
import com.taltelin.mobile.pharmacy.domain.repos.PharmacyUserRepo
import com.taltelin.mobile.pharmacy.refillslist.ui.review.RefillsCheckoutReviewOrderActivity
import com.taltelin.mobile.ui.dialog.CheckoutAlertDialog
import com.taltelin.mobile.ui.util.setSafeOnClickListener
import com.taltelin.mobile.util.app.FormatUtil
import com.taltelin.mobile.wallet.ui.WalletViewModel
import javax.inject.Inject

/**
 * Implements the presenter's View and the activity's pay-now host hooks. It also implements the
 * expired-card dialog's action callbacks (useDifferentCard, updateExpiredCard).
 */
class RefillPayNowFragment : PharmacyRefillPagerFragment(), RefillPayNowContract.View, 
    RefillPaymentMethodActivity.RefillPaymentMethodPayNowHost,
    PharmacyCreditCardExpiredAlertDialogFragment.PharmacyCreditCardExpiredActions {

    /**
     * Non-null only between onCreateView and onDestroyView; it is cleared so the fragment does not
     * keep destroyed views alive.
     */
    private var _binding: PharmacyFragmentRefillPayNowBinding? = null

    @Inject
    lateinit var presenter: RefillPayNowContract.Presenter

    @Inject
    lateinit var pharmacyUserRepo: PharmacyUserRepo

    /**
     * Throws if read while _binding is null, such as from a View callback that arrives after
     * detachView.
     */
    private val binding: PharmacyFragmentRefillPayNowBinding
        get() = _binding!!

    /**
     * Codes passed to startActivityForResult and matched in onActivityResult. requestCodeGoBack
     * instead tags the error dialog's callback.
     */
    private val requestCodeAddCard = 1
    private val requestCodeGoBack = 2
    private val requestCodeSelectCard = 3
    private val requestCodeEditCard = 4
    private val requestNewWallet = 5

    init {
        // Keeps this fragment instance, with its injected presenter, across configuration changes;
        // the views are still rebuilt through onCreateView.
        setRetainInstance(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PharmacyFragmentRefillPayNowBinding.inflate(inflater, container, false)
        (activity as RefillPaymentMethodActivity).setHost(this)
        // Attached only after _binding is set, so View callbacks the presenter makes while
        // attaching can already reach the views.
        presenter.attachView(this)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches before the binding is cleared, so the presenter cannot call into a view whose
        // binding is gone.
        presenter.detachView()
        _binding = null
    }

    override fun payNowContinueButtonClicked() {
        presenter.onContinue()
    }

    override fun payNowSwitchedToPayAtStore() {
        presenter.onCheckCardValidity()
    }

    /**
     * Hides the loader and all card detail views, leaving only the add-card button visible.
     */
    override fun showAddCreditOrDebitCard() {
        binding.pharmacyCheckoutPaymentCardLoading.visibility = View.GONE
        binding.pharmacyCheckoutPaymentCardInformation.visibility = View.GONE
        binding.pharmacyCheckoutPaymentCardName.visibility = View.GONE
        binding.pharmacyCheckoutPaymentCardLastFour.visibility = View.GONE
        binding.pharmacyCheckoutPaymentCardLogo.visibility = View.GONE
        binding.pharmacyCheckoutPaymentAddCardButton.visibility = View.VISIBLE
        binding.pharmacyCheckoutPaymentAddCardButton.setSafeOnClickListener {
            presenter.onAddCard()
        }
    }

    override fun showCardLoading() {
        binding.pharmacyCheckoutPaymentCardInformation.visibility = View.GONE
        binding.pharmacyCheckoutPaymentCardName.visibility = View.GONE
        binding.pharmacyCheckoutPaymentCardLastFour.visibility = View.GONE
        binding.pharmacyCheckoutPaymentCardLogo.visibility = View.GONE
        binding.pharmacyCheckoutPaymentAddCardButton.visibility = View.GONE
        binding.pharmacyCheckoutPaymentCardLoading.visibility = View.VISIBLE
    }

    /**
     * Fills in the card row and colours the expiry line by priority: billing address first, then
     * expiry. For example, with isExpired=true and isBillingAddressRequired=true, the first branch
     * wins and the line reads the billing-address text in inkNegative.
     */
    override fun showSelectedCard(
        card: PaymentCard,
        isExpired: Boolean,
        isBillingAddressRequired: Boolean
    ) {
        binding.pharmacyCheckoutPaymentCardLogo.setImageResource(
            PaymentCardsInteractor.imageResourceFor(card.extendedDetails.type)
        )

        binding.pharmacyCheckoutPaymentCardName.text = card.extendedDetails.name
        binding.pharmacyCheckoutPaymentCardLastFour.text =
            getString(R.string.payment_card_masked_account_number, card.maskedCardNumber)

        // Every branch below rewrites this text, so this value is always replaced before the
        // method returns.
        binding.pharmacyCheckoutPaymentCardExpires.text =
            getString(
                R.string.payment_card_expires,
                card.cardExpirationMonth,
                card.cardExpirationYear
            )

        if (isBillingAddressRequired) {
            binding.pharmacyCheckoutPaymentCardExpires.apply {
                setTextColor(context.resolveColorAttribute(R.attr.inkNegative))
                text = getString(R.string.we_need_your_billing_address)
            }
            // The spoken description gets the masked number after
            // FormatUtil.formatNumberForAccessibility, while the visible last-four label uses it
            // unchanged.
            binding.pharmacyCheckoutPaymentCardName.contentDescription =
                getString(
                    R.string.payment_card_information_missing_address_accessibility,
                    card.extendedDetails.name,
                    FormatUtil.formatNumberForAccessibility(card.maskedCardNumber)
                )
        } else if (isExpired) {
            binding.pharmacyCheckoutPaymentCardExpires.apply {
                setTextColor(context.resolveColorAttribute(R.attr.inkNegative))
                text = getString(R.string.payment_card_expired)
            }
            binding.pharmacyCheckoutPaymentCardName.contentDescription =
                getString(
                    R.string.payment_card_information_expired_accessibility,
                    card.extendedDetails.name,
                    FormatUtil.formatNumberForAccessibility(card.maskedCardNumber)
                )
        } else {
            binding.pharmacyCheckoutPaymentCardExpires.apply {
                setTextColor(context.resolveColorAttribute(R.attr.inkSubdued))
                text =
                    getString(
                        R.string.payment_card_expires,
                        card.cardExpirationMonth,
                        card.cardExpirationYear
                    )
            }
            binding.pharmacyCheckoutPaymentCardName.contentDescription =
                getString(
                    R.string.payment_card_information_accessibility,
                    card.extendedDetails.name,
                    FormatUtil.formatNumberForAccessibility(card.maskedCardNumber),
                    card.cardExpirationMonth,
                    card.cardExpirationYear
                )
        }

        // The container and detail views are shown only after their text is set, and the loader
        // and add button are hidden.
        binding.pharmacyCheckoutPaymentCardContainer.visibility = View.VISIBLE
        (activity as RefillPaymentMethodActivity).showPayNowFooter(false)
        binding.pharmacyCheckoutPaymentCardLoading.visibility = View.GONE
        binding.pharmacyCheckoutPaymentAddCardButton.visibility = View.GONE
        binding.pharmacyCheckoutPaymentCardInformation.visibility = View.VISIBLE
        binding.pharmacyCheckoutPaymentCardName.visibility = View.VISIBLE
        binding.pharmacyCheckoutPaymentCardLastFour.visibility = View.VISIBLE
        binding.pharmacyCheckoutPaymentCardLogo.visibility = View.VISIBLE

        // Tapping the card row asks the presenter for a different card.
        binding.pharmacyCheckoutPaymentCardInformation.setSafeOnClickListener {
            presenter.onSelectNewCard()
        }

        // Continue is enabled in all three branches, including for an expired card or a card with
        // no billing address.
        showPayNowButton(true)
    }

    override fun showErrorDialog(title: String?, message: String?) {
        // Hides the loader so it does not keep spinning behind the dialog.
        binding.pharmacyCheckoutPaymentCardLoading.visibility = View.GONE
        val alertDialog = CheckoutAlertDialog.createAlertDialog(
            this,
            requestCodeGoBack,
            message,
            title
        ) { requestCode, _ ->
            if (requestCode == requestCodeGoBack) {
                // Acts only when the callback carries requestCodeGoBack.
                presenter.onResolveProblem()
            }
        }

        alertDialog.show(parentFragmentManager, "AlertDialogWithListener")
    }

    override fun showExpiredCardResolutionDialog(
        cardId: String,
        cardNumber: String,
        cardDescription: String
    ) {
        // Looks up an expired-card dialog already added under this tag and reuses it, so calling
        // this again does not stack a second copy. A new dialog is built only when none is found.
        val alreadyShowingExpiredDialog = parentFragmentManager
            .findFragmentByTag(
                "PharmacyCreditCardExpiredAlertDialogFragment"
            ) as PharmacyCreditCardExpiredAlertDialogFragment?
        val dialog = alreadyShowingExpiredDialog
            ?: PharmacyCreditCardExpiredAlertDialogFragment.buildPharmacyCreditCardExpiredDialogFragment(
                cardId,
                cardNumber,
                cardDescription
            )

        // Not cancelable, so the user must pick one of the dialog's actions, which reach this
        // fragment through the callbacks below.
        dialog.isCancelable = false
        // Sets this fragment as the dialog's target, with REQUEST_CODE.
        dialog.setTargetFragment(this, REQUEST_CODE)

        if (!dialog.isAdded) {
            dialog.show(
                parentFragmentManager, "PharmacyCreditCardExpiredAlertDialogFragment"
            )
        }

        // The same message the dialog builds from description and number is reported to the
        // presenter as a customer-facing error.
        val error = getString(
            R.string.expired_card_dialog_messsage,
            cardDescription,
            cardNumber
        )

        presenter.sendCustomerFacingErrorScenario(error)
    }

    override fun useDifferentCard() {
        // The scenario string tells the presenter which problem led to a new card choice; the
        // billing dialog passes "billing_address_required".
        presenter.onDialogSelectNewCard("expired_card")
    }

    override fun updateExpiredCard(cardId: String) {
        presenter.onDialogSelectEditCard(cardId)
    }

    override fun showBillingAddressRequiredResolutionDialog(
        cardId: String,
        cardNumber: String,
        cardDescription: String
    ) {
        // Positive goes to editing the same card, negative to choosing another. Cancelable is left
        // at the default, so dismissing the dialog calls neither.
        val builder = AlertDialog.Builder(requireContext())
            .setTitle(R.string.billing_address_dialog_title)
            .setPositiveButton(
                R.string.billing_address_dialog_add_billing_address
            ) { _, _ -> presenter.onDialogSelectEditCard(cardId) }
            .setNegativeButton(
                R.string.billing_address_dialog_use_different_card
            ) { _, _ ->
                presenter.onDialogSelectNewCard(
                    "billing_address_required"
                )
            }

        // Gets two message variants: the plain one, and one whose card number has gone through
        // formatNumberForAccessibility.
        val accessibleDialog = AccessibleAlertDialog(builder)
            .setMessage(
                getString(
                    R.string.billing_address_dialog_messsage,
                    cardDescription,
                    cardNumber
                ),
                getString(
                    R.string.billing_address_dialog_messsage,
                    cardDescription,
                    FormatUtil.formatNumberForAccessibility(cardNumber)
                )
            ).create()

        // Shown before getButton is called, since the dialog's buttons exist only once it is
        // shown.
        accessibleDialog.show()
        accessibleDialog.getButton(AlertDialog.BUTTON_POSITIVE).contentDescription =
            getString(
                R.string.billing_address_dialog_add_billing_address
            )

        val error = getString(
            R.string.billing_address_dialog_messsage,
            cardDescription,
            cardNumber
        )

        presenter.sendCustomerFacingErrorScenario(error)
    }

    override fun navigateToCardManagement(addCardUrl: String) {
        // The analytics event is sent even when no screen opens below.
        presenter.sendAddPaymentMethodAnalyticsEvent()

        val username = pharmacyUserRepo.getDefaultProfile()?.userName
        // Opens the add-card screen only when the default profile has a non-blank username;
        // otherwise the call ends silently.
        if (!username.isNullOrBlank()) {
            startActivityForResult(
                PharmacyWallet.buildAddCard(
                    requireContext(),
                    addCardUrl,
                    username
                ),
                requestCodeAddCard
            )
            // Slides the new screen in from the right.
            requireActivity().overridePendingTransition(
                R.anim.pull_in_right,
                R.anim.push_out_left
            )
        }
    }

    /**
     * Hides the card area and calls both footer methods on the activity with true, hide first and
     * show second.
     */
    override fun hidePaymentDetails() {
        binding.pharmacyCheckoutPaymentCardContainer.visibility = View.GONE
        (activity as RefillPaymentMethodActivity).hidePayNowFooter(true)
        (activity as RefillPaymentMethodActivity).showPayNowFooter(true)
    }

    override fun navigateToCardSelection(cardId: String?) {
        presenter.sendViewPaymentMethodAnalyticsEvent()

        val username = pharmacyUserRepo.getDefaultProfile()?.userName
        if (!username.isNullOrBlank()) {
            // Uses requestNewWallet, so the result is handled in that branch of onActivityResult,
            // not the requestCodeSelectCard one. cardId may be null.
            startActivityForResult(
                PharmacyWallet.buildSelectCard(
                    requireContext(),
                    cardId,
                    username
                ),
                requestNewWallet
            )
            requireActivity().overridePendingTransition(
                R.anim.pull_in_right,
                R.anim.push_out_left
            )
        }
    }

    override fun navigateToEditCard(cardId: String, editCardUrl: String) {
        presenter.sendEditPaymentMethodAnalyticsEvent()

        val username = pharmacyUserRepo.getDefaultProfile()?.userName
        if (!username.isNullOrBlank()) {
            // Started with requestCodeEditCard, so a RESULT_OK result is handled by
            // cardEditedActivityResult.
            startActivityForResult(
                PharmacyWallet.buildEditCard(
                    requireContext(),
                    editCardUrl,
                    cardId,
                    username
                ),
                requestCodeEditCard
            )
            requireActivity().overridePendingTransition(
                R.anim.pull_in_right,
                R.anim.push_out_left
            )
        }
    }

    override fun navigateToReviewOrder() {
        presenter.sendCompleteAnalyticsEvent()
        // A plain start with no result, so nothing comes back through onActivityResult from the
        // review screen.
        startActivity(RefillsCheckoutReviewOrderActivity.buildIntent(requireActivity()))
    }

    /**
     * The enabled state belongs to the activity's continue button.
     */
    override fun showPayNowButton(isEnabled: Boolean) {
        (activity as RefillPaymentMethodActivity).enablePayNowContinue(isEnabled)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is handled; a cancelled or failed result leaves the current state as it
        // is.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                requestCodeAddCard -> cardAddedActivityResult(data)
                requestCodeEditCard -> cardEditedActivityResult(data)
                // Checks run in order: card added, then all cards deleted, then selection. If both
                // flags are true, the result is treated as an added card.
                requestCodeSelectCard -> {
                    val cardAdded = data
                        ?.getBooleanExtra(
                            CARD_ADDED,
                            false
                        )
                        ?: false
                    val allCardsDeleted = data
                        ?.getBooleanExtra(
                            ALL_CARDS_DELETED,
                            false
                        )
                        ?: false
                    if (cardAdded) {
                        cardAddedActivityResult(data)
                    } else if (allCardsDeleted) {
                        presenter.onCheckCardValidity()
                    } else {
                        val card = data?.getParcelableExtra<PaymentCard>(CARD)
                        // Throws if data is null or carries no CARD extra.
                        presenter.onCardSelected(card!!)
                    }
                }
                requestNewWallet -> {
                    // Any result other than PaymentCardSelected, including a missing extra, leads
                    // to a fresh card validity check.
                    val result = data?.getParcelableExtra<WalletViewModel.SelectCardResults>("EXTRA_RESULT")

                    if (result is WalletViewModel.SelectCardResults.PaymentCardSelected) {
                        presenter.onCardSelected(result.paymentCard.cardId)
                    } else {
                        presenter.onCheckCardValidity()
                    }
                }
                else -> {
                    // Any other request code that returns RESULT_OK also re-checks card validity.
                    presenter.onCheckCardValidity()
                }
            }
        }
    }

    /**
     * require throws IllegalArgumentException when data is null or has no CARD_ID. Once it passes,
     * cardId is smart-cast to non-null for onCardAdded.
     */
    private fun cardAddedActivityResult(data: Intent?) {
        val cardId = data?.getStringExtra(CARD_ID)
        require(null != cardId) { "When result is RESULT_OK on card added, " +
            "a card ID must be passed as an extra" }
        presenter.onCardAdded(cardId)
    }

    /**
     * An edited card is handed to presenter.onCardAdded, the same call used for a newly added
     * card.
     */
    private fun cardEditedActivityResult(data: Intent?) {
        val cardId = data?.getStringExtra(CARD_ID)
        require(null != cardId) { "When result is RESULT_OK on card added, " +
            "a card ID must be passed as an extra" }
        presenter.onCardAdded(cardId)
    }

    companion object {
        @JvmStatic
        fun newInstance(): RefillPayNowFragment {
            return RefillPayNowFragment()
        }

        /**
         * Target request code for the expired-card dialog, kept separate from the private result
         * codes above.
         */
        const val REQUEST_CODE = 1357
        /**
         * Intent extra keys read from returned results in onActivityResult.
         */
        const val CARD_ID = "CARD_ID"
        const val CARD_ADDED = "CARD_ADDED"
        const val CARD = "CARD"
        const val ALL_CARDS_DELETED = "ALL_CARDS_DELETED"
        const val TAG = "RX_REFILL_PAY_NOW"
    }
}
