/*
 * Lets the user tick which kinds of service were poor, keeping the choices in the activity-scoped
 * TipRateViewModel. When the view is created, each of the three checkboxes is first set from the
 * model's poorServices. Only then are change listeners attached, so that preselection is not
 * reported back as updates. From then on, each toggle sends its matching PoorService and new
 * checked state to updatePoorServices.
 */
package com.taltelin.mobile.tiprate.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.tiprate.R
import com.taltelin.mobile.tiprate.TipRateViewModel
import com.taltelin.mobile.tiprate.databinding.ReportPoorServiceFragmentBinding
import com.taltelin.mobile.tiprate.model.PoorService
import com.taltelin.mobile.ui.BaseFragment
import javax.inject.Inject

class ReportPoorServiceFragment : BaseFragment(R.layout.report_poor_service_fragment) {

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    val viewModel by activityViewModels<TipRateViewModel> { vmFactory }

    private var _binding: ReportPoorServiceFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = ReportPoorServiceFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? AppCompatActivity)?.setTitle(getString(R.string.report_poor_service))

        // Must run before the listeners are attached, or setting the initial states would call
        // updatePoorServices again.
        setupPreselection()
        setupClickListeners()
    }

    /**
     * A box is checked only when poorServices already holds its value; with an empty collection,
     * all three start unchecked.
     */
    private fun setupPreselection() {
        binding.reportProblemCommunicationCb.isChecked = viewModel.poorServices
            .contains(PoorService.COMMUNICATION)
        binding.reportProblemFriendlinessCb.isChecked = viewModel.poorServices
            .contains(PoorService.FRIENDLINESS)
        binding.reportProblemProfessionalismCb.isChecked = viewModel.poorServices
            .contains(PoorService.PROFESSIONALISM)
    }

    /**
     * Both checking and unchecking are forwarded, so the view model can add or remove each value.
     */
    private fun setupClickListeners() {
        binding.reportProblemCommunicationCb.setOnCheckedChangeListener { _, isChecked ->
            viewModel.updatePoorServices(PoorService.COMMUNICATION, isChecked)
        }
        binding.reportProblemFriendlinessCb.setOnCheckedChangeListener { _, isChecked ->
            viewModel.updatePoorServices(PoorService.FRIENDLINESS, isChecked)
        }
        binding.reportProblemProfessionalismCb.setOnCheckedChangeListener { _, isChecked ->
            viewModel.updatePoorServices(PoorService.PROFESSIONALISM, isChecked)
        }
    }
}
