/*
 * Hosts the report-problem screen: it inflates its view binding and attaches a
 * ReportProblemAdapter, sharing the activity-scoped TipRateViewModel, to the recycler view. The
 * binding exists only between onCreateView and onDestroyView, and a new adapter is built each time
 * the view is created.
 */
package com.taltelin.mobile.tiprate.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.tiprate.R
import com.taltelin.mobile.tiprate.TipRateViewModel
import com.taltelin.mobile.tiprate.databinding.ReportProblemFragmentBinding
import com.taltelin.mobile.ui.BaseFragment
import javax.inject.Inject

class ReportProblemFragment : BaseFragment(R.layout.report_problem_fragment) {

    private var _binding: ReportProblemFragmentBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    private lateinit var adapter: ReportProblemAdapter

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory
    /**
     * Scoped to the activity, so other screens in it see the same items; the delegate is lazy, so
     * vmFactory must be injected before the first access.
     */
    val viewModel: TipRateViewModel by activityViewModels {
        vmFactory
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ReportProblemFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the view hierarchy be released while the fragment itself lives
        // on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = ReportProblemAdapter(viewModel)
        with(binding.rvTipRateReportProblems) {
            setHasFixedSize(true)
            adapter = this@ReportProblemFragment.adapter
        }

        super.onViewCreated(view, savedInstanceState)
    }
}
