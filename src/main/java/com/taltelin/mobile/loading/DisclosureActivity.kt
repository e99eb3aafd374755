/*
 * Shows the disclosure text, filled with the banner name and, when the profile has one, the
 * customer's email. Both privacy links log a click analytic with the button's text and open the
 * URL from the view model. Agreeing logs the click, stores the agreement through the view model
 * and finishes with RESULT_OK. Leaving in any other way sets no result.
 */
package com.taltelin.mobile.loading

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.R
import com.taltelin.mobile.databinding.ActivityDisclosureBinding
import com.taltelin.mobile.ui.ViewBindingActivity
import javax.inject.Inject

/**
 * The privacy disclosure (CCPA) shown on a first launch: the user reads it, may open the privacy
 * policy, and agrees to go on. Agreeing is remembered and answers [Activity.RESULT_OK] to the
 * loading screen.
 */
class DisclosureActivity : ViewBindingActivity<ActivityDisclosureBinding>(ActivityDisclosureBinding::inflate) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: DisclosureActivityViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val email = viewModel.getProfileEmailAddress()
        // A null or empty email selects the message that has no email in it.
        binding.disclosureMessage.text = if (email.isNullOrEmpty()) {
            getString(R.string.start_disclosure_message, viewModel.bannerDisplayText())
        } else {
            getString(R.string.start_disclosure_message_with_email, viewModel.bannerDisplayText(), email)
        }

        // Both links open the same privacy policy URL; only the label sent with the analytic
        // differs.
        binding.privacyPolicy.setOnClickListener { openPrivacyPolicy(binding.privacyPolicy) }
        binding.personalInformationRights.setOnClickListener { openPrivacyPolicy(binding.personalInformationRights) }
        binding.iAgreeBtn.setOnClickListener {
            viewModel.sendProceedClickAnalytic(binding.iAgreeBtn.text.toString())
            // Stored before RESULT_OK is set and the activity finishes.
            viewModel.setDisclosureAgreedPref()
            setResult(Activity.RESULT_OK)
            finish()
        }

        // Recorded and started once per showing, not again on recreation.
        if (savedInstanceState == null) {
            viewModel.sendInitAnalytics()
            viewModel.startFraudCheckService()
        }
    }

    private fun openPrivacyPolicy(button: Button) {
        viewModel.sendPrivacyPolicyClickAnalytic(button.text.toString())
        // ACTION_VIEW lets the system choose an app that can open the URL.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(viewModel.privacyPolicyUrl())))
    }

    companion object {
        /**
         * No extras are needed, because everything shown comes from the view model.
         */
        fun buildLaunchIntent(context: Context): Intent = Intent(context, DisclosureActivity::class.java)
    }
}
