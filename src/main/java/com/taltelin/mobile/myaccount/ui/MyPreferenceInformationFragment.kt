/*
 * Shows the preferences page. It shares the activity-scoped MyNewAccountViewModel, clears that
 * model's action state each time the fragment starts, and sets the toolbar title once the view
 * exists.
 */
package com.taltelin.mobile.myaccount.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.myaccount.R
import com.taltelin.mobile.myaccount.databinding.FragmentPreferenceInformationBinding
import com.taltelin.mobile.ui.ViewBindingFragment
import javax.inject.Inject

/**
 *Responsible to manage UI and user interaction on Preferences Page
 * */
class MyPreferenceInformationFragment : ViewBindingFragment<FragmentPreferenceInformationBinding>(FragmentPreferenceInformationBinding::inflate) {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so this fragment and the profile page get the same view model
     * instance. The viewModelFactory field must be injected before this is first read.
     */
    private val viewModel: MyNewAccountViewModel by activityViewModels { viewModelFactory }

    override fun onStart() {
        super.onStart()
        viewModel.resetActionState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.updateToolBar(getString(R.string.preference))

    }

}
