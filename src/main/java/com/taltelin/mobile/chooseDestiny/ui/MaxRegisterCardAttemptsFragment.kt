/*
 * Shown when card registration attempts run out. It fills its text with the banner card name taken
 * from the activity-scoped ChooseDestinyViewModel, and its button opens a dialing intent for the
 * banner's support phone.
 */
package com.taltelin.mobile.chooseDestiny.ui

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.chooseDestiny.R
import com.taltelin.mobile.chooseDestiny.databinding.MaxRegisterCardAttemptsFragmentBinding
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.util.IntentUtil
import javax.inject.Inject

class MaxRegisterCardAttemptsFragment :
    ViewBindingFragment<MaxRegisterCardAttemptsFragmentBinding>(
        MaxRegisterCardAttemptsFragmentBinding::inflate
    ) {

    @Inject internal lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to the activity, so this instance is shared with the activity's other fragments, and
     * viewModelFactory must be injected before the first access.
     */
    private val viewModel: ChooseDestinyViewModel by activityViewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val startDialingIntent = View.OnClickListener {
            // If the package manager is null, the device is treated as having no telephony, and
            // that flag is passed to IntentUtil with the phone number.
            val hasTelephone = requireContext().packageManager?.hasSystemFeature(
                PackageManager.FEATURE_TELEPHONY
            ) ?: false
            val bannerPhoneNumber = viewModel.getBannerSupportPhone()
            val intent = IntentUtil.buildIntentForDialingPhoneNumber(hasTelephone, bannerPhoneNumber)
            startActivity(intent)
        }

        binding.run {
            createVirtualCardText.text =
                viewModel.replaceBannerCardName(getString(R.string.max_register_cards_attempts_failed_text))
            callCustomerServiceButton.setOnClickListener(startDialingIntent)
        }
    }
}
