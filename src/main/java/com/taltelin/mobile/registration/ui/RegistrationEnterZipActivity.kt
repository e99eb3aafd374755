/*
 * Collects a ZIP code, optionally prefilled from the launching intent, and returns it to the
 * caller. The button and the keyboard's done action both run the same submit. The submit trims the
 * text, checks it with ZipCodeString, and then either clears the error state and finishes, or
 * shows the validation message.
 */
package com.taltelin.mobile.registration.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import com.taltelin.mobile.R
import com.taltelin.mobile.databinding.ActivityRegistrationEnterZipBinding
import com.taltelin.mobile.ui.ViewBindingActivity
import com.taltelin.mobile.validation.ZipCodeString

/**
 * Asks for the member's ZIP code during sign-up and hands a valid one back to the caller under the
 * "ZipCode" extra (RESULT_OK); an invalid entry shows the field's error and stays.
 */
class RegistrationEnterZipActivity :
    ViewBindingActivity<ActivityRegistrationEnterZipBinding>(ActivityRegistrationEnterZipBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            // This runs only on first creation, so text the user has edited and the system
            // restores is not overwritten by the original extra.
            intent.getStringExtra(EXTRA_ZIP_CODE)?.let { binding.registrationZipEntry.text = it }
        }
        binding.registrationZipEntryButton.setOnClickListener { submitZipCode() }
        // Returning true consumes the done action; other actions return false and keep the entry's
        // default handling.
        binding.registrationZipEntry.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                submitZipCode()
                true
            } else {
                false
            }
        }
    }

    private fun submitZipCode() {
        // The text is trimmed before both the check and the result, so surrounding spaces are
        // never validated or sent back.
        val zipCode = binding.registrationZipEntry.text.trim()
        if (ZipCodeString(zipCode).isValidZip()) {
            binding.registrationZipEntry.setBackgroundStateToError(false)
            binding.registrationZipEntry.showValidationMessage(false)
            setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_ZIP_CODE, zipCode))
            finish()
        } else {
            // The message label is set before the message is shown, so it displays this text.
            binding.registrationZipEntry.messageLabel = getString(R.string.modality_options_enter_valid_zipcode)
            binding.registrationZipEntry.setBackgroundStateToError(true)
            binding.registrationZipEntry.showValidationMessage(true)
        }
    }

    companion object {
        /** The extra that carries the ZIP code both ways. */
        const val EXTRA_ZIP_CODE = "ZipCode"

        fun buildRegistrationEnterZipActivityIntent(context: Context, zipCode: String?): Intent =
            Intent(context, RegistrationEnterZipActivity::class.java).apply {
                // A null ZIP adds no extra, so onCreate leaves the entry as it is.
                zipCode?.let { putExtra(EXTRA_ZIP_CODE, it) }
            }
    }
}
