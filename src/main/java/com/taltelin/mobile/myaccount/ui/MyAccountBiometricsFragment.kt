/*
 * Shows a biometric sign-in screen whose one button opens the system security settings. The view
 * model belongs to the host activity and is built by the injected factory, so injection must
 * happen before onCreate first reads it.
 */
package com.taltelin.mobile.myaccount.ui

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.myaccount.databinding.MyAccountBiometricsFragmentBinding
import com.taltelin.mobile.ui.ViewBindingFragment
import javax.inject.Inject

class MyAccountBiometricsFragment :
    ViewBindingFragment<MyAccountBiometricsFragmentBinding>(MyAccountBiometricsFragmentBinding::inflate) {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: MyAccountViewModel by activityViewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate rather than onViewCreated, so the page event fires once per fragment
        // instance, not each time the view is rebuilt from the back stack.
        viewModel.sendInitAppScenario(AnalyticsPageName.Account.BiometricSignIn)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
    }

    private fun setupListeners() {
        binding.openAndroidSecuritySettings.setOnClickListener {
            openSecuritySettings()
        }
    }

    private fun openSecuritySettings() {
        val securitySettingsIntent = Intent(Settings.ACTION_SECURITY_SETTINGS)
        // The result goes to the host activity, not this fragment, and if the fragment is detached
        // the tap does nothing.
        activity?.startActivityForResult(securitySettingsIntent, REQUEST_CODE_SECURITY_SETTINGS)
    }

    companion object {
        private const val REQUEST_CODE_SECURITY_SETTINGS = 1
    }
}
