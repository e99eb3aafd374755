/*
 * Error screen whose try-again button pops it off the activity's back stack and asks the shared
 * SubstitutionsViewModel to fetch the order again, while dismiss runs the activity's back press.
 */
package com.taltelin.mobile.substitutions.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.substitutions.databinding.FragmentSubstitutionsErrorBinding
import com.taltelin.mobile.substitutions.extensions.redirectToAccessibilityField
import com.taltelin.mobile.substitutions.interfaces.SubstitutionsHost
import com.taltelin.mobile.substitutions.viewmodels.SubstitutionsViewModel
import com.taltelin.mobile.ui.ViewBindingFragment
import javax.inject.Inject

class SubstitutionsGetOrderErrorFragment : ViewBindingFragment<FragmentSubstitutionsErrorBinding>(FragmentSubstitutionsErrorBinding::inflate) {

    val viewModel: SubstitutionsViewModel by activityViewModels { viewModelFactory }

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    var showSpinnerInterface : ShowSpinnerInterface? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tryAgainButton.setOnClickListener {
            this.activity?.supportFragmentManager?.popBackStack()
            viewModel.getOrder()
            // showSpinnerInterface is assigned from outside this class. If it is still null, the
            // retry runs without showing a spinner.
            showSpinnerInterface?.showSpinner()
        }

        binding.dismissButton.setOnClickListener {
            this.activity?.onBackPressed()
        }

        // This throws ClassCastException if the context is not a SubstitutionsHost.
        val host: SubstitutionsHost = context as SubstitutionsHost

        redirectToAccessibilityField(host.handler, binding.errorHeaderText)
    }

}
