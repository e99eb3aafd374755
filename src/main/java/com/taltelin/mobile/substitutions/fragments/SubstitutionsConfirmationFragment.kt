/*
 * Displays the shared SubstitutionsViewModel's confirmation list and drives the next button and
 * progress spinner from its currentState. The attached context must be a SubstitutionsHost:
 * onAttach stores it, onDetach clears it, and the next button moves on through host.nextStep().
 */
package com.taltelin.mobile.substitutions.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.substitutions.R
import com.taltelin.mobile.substitutions.adapters.SubstitutionsConfirmationAdapter
import com.taltelin.mobile.substitutions.databinding.FragmentSubstitutionsConfirmationBinding
import com.taltelin.mobile.substitutions.interfaces.SubstitutionsHost
import com.taltelin.mobile.substitutions.models.SubstitutionState
import com.taltelin.mobile.substitutions.viewmodels.SubstitutionsViewModel
import com.taltelin.mobile.ui.ViewBindingFragment
import javax.inject.Inject

class SubstitutionsConfirmationFragment : ViewBindingFragment<FragmentSubstitutionsConfirmationBinding>(FragmentSubstitutionsConfirmationBinding::inflate) {

    /**
     * This is resolved lazily on first access through viewModelFactory, so injection must be done
     * before onViewCreated reads it. It is scoped to the activity, so other screens in that
     * activity share the same list and state.
     */
    val viewModel: SubstitutionsViewModel by activityViewModels { viewModelFactory }
    
    private var noAction = false

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    var host: SubstitutionsHost? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = SubstitutionsConfirmationAdapter(viewModel.confirmationList)

        binding.confirmationRecycler.apply {
            this.adapter = adapter
        }

        viewModel.currentState.observe(viewLifecycleOwner) { state ->
            stateCheck(state)
        }

        binding.confirmationNextButton.setOnClickListener {
            // Disabling the button and showing the spinner first blocks repeat taps until a later
            // state enables the button again.
            enableButtonAndSetVisibility(false)
            viewModel.sendSubmissionAnalytics()
            host?.nextStep()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This throws unless the context is a SubstitutionsHost, so host is non-null from attach
        // until detach.
        host = if (context is SubstitutionsHost) {
            context
        } else {
            throw IllegalStateException("Substitutions Confirmation Fragment needs context to implement Substitutions Host")
        }
    }

    override fun onDetach() {
        super.onDetach()
        host = null
    }
    
    override fun onResume() {
        super.onResume()
        // This applies the latest state again on return, in addition to the LiveData observer.
        stateCheck(viewModel.currentState.value)
    }

    /**
     * A null state, such as before the LiveData holds a value, falls into else: the button is
     * enabled and the spinner is hidden.
     */
    private fun stateCheck(state: SubstitutionState?){
        when(state) {
            SubstitutionState.CONFIRMATION_NOACTION -> {
                binding.confirmationNextButton.setText(R.string.substitutions_next)
                noAction = true
                enableButtonAndSetVisibility(true)

            }
            SubstitutionState.CONFIRMATION_SENDING -> {
                enableButtonAndSetVisibility(false)
            }
            else -> {
                enableButtonAndSetVisibility(true)
            }
        }

    }

    private fun enableButtonAndSetVisibility(enable: Boolean) {
        binding.confirmationNextButton.isEnabled = enable
        // The spinner is visible exactly when the button is disabled. For example, enable=false
        // gives a disabled button and a visible spinner.
        binding.progressSpinner.visibility = if(enable) View.GONE else View.VISIBLE
    }

}
