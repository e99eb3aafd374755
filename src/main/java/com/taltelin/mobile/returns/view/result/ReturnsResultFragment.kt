/*
 * Shows the outcome of a return request as a list of per-seller results, read from the
 * ReturnsViewModel that the fragment shares with its hosting activity. The view binding exists
 * only from onCreateView to onDestroyView. onViewCreated subscribes to the view model's state, and
 * each Result state builds a fresh SellerResponseAdapter and wires up the back button. onResume
 * restyles the action bar and reports the screen load to analytics each time the fragment returns
 * to the foreground.
 */
package com.taltelin.mobile.returns.view.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.returns.R
import com.taltelin.mobile.returns.analytics.ReturnsAnalytics
import com.taltelin.mobile.returns.databinding.ReturnsResultFragmentBinding
import com.taltelin.mobile.returns.view.ReturnsState
import com.taltelin.mobile.returns.view.ReturnsViewModel
import com.taltelin.mobile.ui.BaseFragment
import javax.inject.Inject

class ReturnsResultFragment : BaseFragment() {
    /**
     * Non-null only while the view exists. It is cleared in onDestroyView so the fragment does not
     * keep the destroyed view hierarchy.
     */
    private var _binding: ReturnsResultFragmentBinding? = null
    @Inject
    internal lateinit var analytics: ReturnsAnalytics
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Resolved lazily, so the injected factory must be set before the first access. It is scoped
     * to the activity, so other screens in that activity get the same instance.
     */
    private val viewModel: ReturnsViewModel by activityViewModels {
        viewModelFactory
    }
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding: ReturnsResultFragmentBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ReturnsResultFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onResume() {
        super.onResume()
        (activity as? AppCompatActivity)?.apply {
            supportActionBar?.apply {
                setHomeAsUpIndicator(R.drawable.nav_bar_close_icon)
                title = this@ReturnsResultFragment.resources.getString(R.string.results_page_title)
            }
        }
        analytics.resultsScreenLoaded()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observation is tied to the view lifecycle, so it stops when the view goes away. States
        // other than Result leave the screen unchanged.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ReturnsState.Result -> displayResponse(state.sellerResponses)
            }
        }
    }

    private fun displayResponse(responses: List<SellerResponseViewData>) {
        binding.returnResultRecyclerView.adapter = SellerResponseAdapter(responses)
        binding.returnResultBackToDetails.setOnClickListener {
            viewModel.onBackToPurchaseDetailsClicked()
        }
    }

    companion object {
        const val FRAGMENT_TAG = "RETURNS RESULT FRAGMENT"

        fun newInstance(): ReturnsResultFragment = ReturnsResultFragment()
    }
}
