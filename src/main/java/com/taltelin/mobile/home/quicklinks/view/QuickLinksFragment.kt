/*
 * Shows the home screen's quick links in a RecyclerView and routes taps to a view model scoped to
 * the host activity. The adapter is built once the view exists, then handed a freshly read list on
 * each lafHeaderUpdatedLiveData emission and on every resume. A tap first sends a navigation
 * analytic, then dispatches by link id.
 */
package com.taltelin.mobile.home.quicklinks.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.home.quicklinks.view.databinding.FragmentHomeQuickLinksBinding
import com.taltelin.mobile.ui.ViewBindingFragment
import javax.inject.Inject

class QuickLinksFragment :
    ViewBindingFragment<FragmentHomeQuickLinksBinding>(
        FragmentHomeQuickLinksBinding::inflate
    ),
    QuickLinkClickListener {
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Shared with other fragments of the same activity that request this type; the delegate is
     * lazy, so viewModelFactory must be injected before the first read in onViewCreated.
     */
    private val viewModel: QuickLinksViewModel by activityViewModels { viewModelFactory }

    private lateinit var adapter: QuickLinksAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before onResume and the observer below touch it, or the lateinit
        // read throws.
        adapter = QuickLinksAdapter(this, viewModel.quickLinksList)
        binding.quickLinksRecycler.adapter = adapter
        viewModel
            .lafSelector
            .lafHeaderUpdatedLiveData()
            .observe(
                viewLifecycleOwner,
                {
                    // Re-reads quickLinksList, which queries the data source on every access, so
                    // the adapter gets the current links rather than those captured at creation.
                    adapter.refreshQuickLinks(viewModel.quickLinksList)
                }
            )
    }

    override fun onResume() {
        super.onResume()
        adapter.refreshQuickLinks(viewModel.quickLinksList)
    }

    override fun onQuickLinkClicked(position: Int) {
        // NO_POSITION (-1) cannot index adapter.quickLinks, so such taps are ignored.
        if (position != RecyclerView.NO_POSITION) {
            val quickLink = adapter.quickLinks[position]
            val usageContext = getString(quickLink.title)
            // Sent before the context check, so the analytic fires even when the fragment is
            // detached and no action follows.
            viewModel.sendStartNavigateAnalytic(usageContext, position)
            val context = context
            if (context != null) {
                // Ids not listed here reach the empty branch and only produce the analytic.
                when (quickLink.id) {
                    QuickLinkId.TALTELIN_PAY -> viewModel.taltelinPayClicked()
                    QuickLinkId.PAST_PURCHASES -> viewModel.purchaseHistoryClicked()
                    QuickLinkId.FUEL_REWARDS -> viewModel.fuelRewardsClicked()
                    QuickLinkId.STORE_ORDERING -> viewModel.storeOrderingNavigatorClicked(context)
                    else -> {}
                }
            }
        }
    }
}
