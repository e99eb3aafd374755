/*
 * Shows the settings screen. An analytics event is sent each time its view is created, and a tap
 * on the change-PIN control opens the create-PIN flow. The view model is built lazily from the
 * injected factory, so injection must finish before onViewCreated first reads viewModel.
 */
package com.taltelin.mobile.krogerpay.ui.settings

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.taltelin.mobile.databinding.FragmentTaltelinPaySettingsBinding
import com.taltelin.mobile.krogerpay.viewmodel.TaltelinPaySettingViewModel
import com.taltelin.mobile.ui.ViewBindingFragment
import javax.inject.Inject

/**
 *  This fragment holds the settings options
 *
 */
class TaltelinPaySettingsFragment : ViewBindingFragment<FragmentTaltelinPaySettingsBinding>(
    FragmentTaltelinPaySettingsBinding::inflate
) {

    companion object {
        const val FRAGMENT_TAG: String = "TaltelinPaySettingsFragment"
    }

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * This is first read in onViewCreated. If viewModelFactory were still unset at that point, the
     * lateinit access would throw UninitializedPropertyAccessException.
     */
    private val viewModel: TaltelinPaySettingViewModel by lazy {
        // Scoping to this fragment keeps one view model instance across configuration changes for
        // as long as the fragment lives.
        ViewModelProviders.of(
            this,
            viewModelFactory
        )[TaltelinPaySettingViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs on every view creation, not only once per fragment instance.
        viewModel.sendInitAppAnalytic()

        binding.changePin.setOnClickListener {
            findNavController().navigate(
                TaltelinPaySettingsFragmentDirections.toCreatePinFlow())
        }
    }
}
