/*
 * Shows a loyalty-link error as a title-less dialog. The factory methods put a message string into
 * the arguments under KEY_ERROR_MESSAGE. When the view is created, that message is shown, or a
 * bannerized resource string if there is none. A resource string is then put in front of the help
 * text, and phone numbers in the help text become tappable links. The confirm button only
 * dismisses the dialog.
 */
package com.taltelin.mobile.chooseDestiny.ui

import android.app.Dialog
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.View
import android.view.Window
import com.taltelin.mobile.banner.BannerizeHelper
import com.taltelin.mobile.chooseDestiny.R
import com.taltelin.mobile.chooseDestiny.databinding.RegistrationLoyaltyErrorDialogBinding
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.ui.ViewBindingDialogFragment
import javax.inject.Inject

class LoyaltyLinkErrorFragment :
    ViewBindingDialogFragment<RegistrationLoyaltyErrorDialogBinding>(
        RegistrationLoyaltyErrorDialogBinding::inflate
    ) {

    @Inject
    internal lateinit var banner: TaltelinBanner

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A window feature has to be requested before the dialog gets its content, so the title
        // bar is removed here, right after the base dialog is created.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Linkify runs after setDisplayText has rebuilt the help text through fromHtml, which would
        // drop link spans added before it.
        setListeners()
        setDisplayText()
        linkifyErrorHelpText()
    }

    private fun setListeners() {
        binding.registrationLoyaltyErrorConfirm.setOnClickListener {
            dismiss()
        }
    }

    private fun setDisplayText() {
        // When the arguments or the message are null, the fallback reads the injected banner; a
        // lateinit banner that was never injected throws on this access.
        binding.registrationLoyaltyErrorMessage.text =
            arguments?.getString(
                KEY_ERROR_MESSAGE
            ) ?: run {
                val bannerizedMessage = getString(R.string.registration_loyalty_error_help_message_bannerize)
                BannerizeHelper.bannerize(bannerizedMessage, this.banner)
            }

        // String concatenation turns the layout's current help text into plain text, so any spans
        // it had are lost before the combined string is parsed as HTML.
        binding.registrationLoyaltyErrorHelp.text = Html.fromHtml(
            getString(R.string.registration_loyalty_error_help_blue_text) + binding.registrationLoyaltyErrorHelp.text
        )
    }

    private fun linkifyErrorHelpText() {
        with(binding.registrationLoyaltyErrorHelp) {
            // Linkify wraps each phone-number match in a link span, and setting LinkMovementMethod
            // is what lets taps on those spans be handled.
            Linkify.addLinks(this, Linkify.PHONE_NUMBERS)
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    companion object {
        private const val KEY_ERROR_MESSAGE = "KEY_ERROR_MESSAGE"
        private const val KEY_FRED_MEYER_USER = "KEY_FRED_MEYER_USER"

        /**
         * Builds the dialog with a ready-made message, which setDisplayText shows in place of the
         * fallback.
         */
        @JvmStatic
        fun buildFragment(errorMessage: String): LoyaltyLinkErrorFragment {
            val fragment = LoyaltyLinkErrorFragment()
            val args = Bundle()
            args.putString(KEY_ERROR_MESSAGE, errorMessage)
            fragment.arguments = args
            return fragment
        }

        /*
        Build the error dialog fragment for all other brand user errors
          @param errors - the bundle of errors, error_message can vary based on the user errored
         */
        @JvmStatic
        fun buildFragment(errors: Bundle): LoyaltyLinkErrorFragment {
            val fragment = LoyaltyLinkErrorFragment()
            val args = Bundle()

            // The same key holds either a single string or a string list, depending on the boolean
            // flag in errors. When the flag is set and no string is stored, putString stores null,
            // so the dialog later shows the fallback message.
            val errorMessage =
                if (errors.getBoolean(KEY_FRED_MEYER_USER)) {
                    errors.getString(KEY_ERROR_MESSAGE)
                } else {
                    // Build the error message from the list of accounts as a comma separated list
                    var mErrorMessage = "Oops!! Something's wrong with "
                    // With ["A","B","C"], the loop appends "A, ", then "B, ", then "and C.",
                    // giving "Oops!! Something's wrong with A, B, and C.". A null or empty list
                    // leaves only the prefix, ending in a space.
                    val errorList = errors.getStringArrayList(KEY_ERROR_MESSAGE)
                    if (errorList != null) {
                        if (errorList.size > 0) {
                            for (i in 0 until errorList.count()) {
                                mErrorMessage += when {
                                    // This case is checked first, so a one-item list like ["A"]
                                    // gives "...with A." and never gets "and ".
                                    errorList.count() == 1 -> {
                                        // if there is only 1, do not prepend 'and '
                                        "${errorList[i]}."
                                    }
                                    i == errorList.count() - 1 -> {
                                        // Last entry should be written as 'and valN.'
                                        "and ${errorList[i]}."
                                    }
                                    else -> {
                                        // Middle entries should be written as 'val1, val2, ...'
                                        "${errorList[i]}, "
                                    }
                                }
                            }
                        }
                    }
                    mErrorMessage
                }

            args.putString(KEY_ERROR_MESSAGE, errorMessage)
            fragment.arguments = args
            return fragment
        }
    }
}
