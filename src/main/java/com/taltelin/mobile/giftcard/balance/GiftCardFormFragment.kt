/*
 * Shows a form for a gift card number and PIN, checks both lengths, and enables the balance button
 * only when both fields pass. A text watcher adds dashes to the card number as it is typed.
 * Prefill values come from the arguments set by buildWithData. The button passes the raw field
 * text to the presenter, which calls back navigateToBalance or navigateToCapture to route through
 * the host activity.
 */
package com.taltelin.mobile.giftcard.balance

import android.os.Bundle
import android.view.View
import android.widget.Button
import com.taltelin.design.components.ValidationMessageState
import com.taltelin.design.components.input.KdsGenericInput
import com.taltelin.design.extensions.setEnabledState
import com.taltelin.mobile.R
import com.taltelin.mobile.components.TextWatcherAdapter
import com.taltelin.mobile.fragments.common.AbstractFragment
import com.taltelin.mobile.ui.util.GUIUtil
import com.taltelin.mobile.util.permission.PermissionUtil
import javax.inject.Inject

class GiftCardFormFragment : AbstractFragment(), GiftCardFormContract.View {

    init {
        // Keeps this fragment instance, and with it the injected presenter and prefill fields,
        // across configuration changes.
        retainInstance = true
        setHasOptionsMenu(true)
    }

    @Inject
    lateinit var presenter: GiftCardFormContract.Presenter

    /**
     * Prefill values read from the arguments in onCreate; a missing argument or key leaves them
     * empty, and then nothing is prefilled.
     */
    private var formattedCardNumber = ""
    private var pin = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        formattedCardNumber = this.arguments?.getString(CARD_NUMBER) ?: ""
        pin = this.arguments?.getString(PIN) ?: ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The presenter is attached first so that the button's later call to onNavigateToBalance
        // can reach back to this view.
        presenter.attachView(this)
        val giftCardNumber = requireView().findViewById<KdsGenericInput>(R.id.gift_card_number_field)
        addValidator(giftCardNumber, { setButtonStatus() }) {
            // 22 is the full dashed form: 19 digits in a 10-3-3-3 grouping plus three dashes, as
            // built by the watcher below.
            if (it.length == 22) {
                Valid
            } else {
                Invalid(ValidationMessageState.ERROR, R.string.gift_card_length_validation_message)
            }
        }

        // Inserts or removes the dash separators while the card number is typed
        requireView().findViewById<KdsGenericInput>(R.id.gift_card_number_field).addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // While typing, a dash is added when the text reaches 10, 14 or 18 characters; for
                // example, the 10th digit yields 11 characters ending in a dash. The rewritten
                // lengths 11, 15 and 19 are not in the set, so the rewrite does not repeat. When
                // deleting down to one of these lengths, one more character is removed, so
                // backspacing over a dash also drops the digit before it.
                if (s.length == 10 || s.length == 14 || s.length == 18) {
                    val text: String = if (before < count) {
                        s.toString() + "-"
                    } else {
                        s.toString().substring(0, s.length - 1)
                    }
                    requireView().findViewById<KdsGenericInput>(R.id.gift_card_number_field).text = text.trim()
                    requireView().findViewById<KdsGenericInput>(R.id.gift_card_number_field).setSelection(text.length)
                }
            }
        })
        val giftCardPin = requireView().findViewById<KdsGenericInput>(R.id.gift_card_pin_field)
        addValidator(giftCardPin, { setButtonStatus() }) {
            // The PIN must be exactly four characters.
            if (it.length == 4) {
                Valid
            } else {
                Invalid(ValidationMessageState.ERROR, R.string.gift_card_pin_length_validation_message)
            }
        }

        // if we have card number data
        if (formattedCardNumber.isNotEmpty()) {
            requireView().findViewById<KdsGenericInput>(R.id.gift_card_number_field).text = formattedCardNumber
        }

        // if we have pin data
        if (pin.isNotEmpty()) {
            requireView().findViewById<KdsGenericInput>(R.id.gift_card_pin_field).text = pin
        }

        // Sends the field text with its dashes still in; the presenter strips them.
        requireView().findViewById<Button>(R.id.check_balance_button).setOnClickListener { view ->
            GUIUtil.hideSoftKeyboard(view)
            presenter.onNavigateToBalance(
                requireView().findViewById<KdsGenericInput>(R.id.gift_card_number_field).text,
                requireView().findViewById<KdsGenericInput>(R.id.gift_card_pin_field).text
            )
        }

        // When the host reports no camera permission, a camera permission snackbar is shown over
        // the activity's content view.
        if (!GiftCardBalanceActivity.verifyHostActivity(activity).hasCameraPermission()) {
            PermissionUtil.showSnackForCamera(requireContext(), activity, requireActivity().findViewById(android.R.id.content), R.color.colorAccent)
        }
    }

    private fun setButtonStatus() {
        // Enabled only when both fields currently report SUCCESS; called from each field's
        // validator callback.
        requireView().findViewById<Button>(R.id.check_balance_button).setEnabledState(
            requireView().findViewById<KdsGenericInput>(R.id.gift_card_pin_field).messageState == ValidationMessageState.SUCCESS &&
                requireView().findViewById<KdsGenericInput>(R.id.gift_card_number_field).messageState == ValidationMessageState.SUCCESS
        )
    }

    override fun navigateToBalance(cardNumber: String, pin: String, fromCapture: Boolean) {
        GiftCardBalanceActivity.verifyHostActivity(activity).onNavigateToBalance(cardNumber, pin, fromCapture)
    }

    override fun navigateToCapture() {
        GiftCardBalanceActivity.verifyHostActivity(activity).onNavigateToCapture()
    }

    override fun getLayoutId() = R.layout.fragment_gift_card_form

    companion object Builder {
        fun build() = GiftCardFormFragment()

        /**
         * Builds a fragment whose arguments prefill both fields; the number must already be in
         * dashed form to pass the 22-character check.
         */
        fun buildWithData(formattedCardNumber: String, pin: String): GiftCardFormFragment {
            return GiftCardFormFragment().also {
                val bundle = Bundle()
                bundle.putString(CARD_NUMBER, formattedCardNumber)
                bundle.putString(PIN, pin)
                it.arguments = bundle
            }
        }

        const val CARD_NUMBER = "CARD_NUMBER"
        const val PIN = "PIN"
    }
}
