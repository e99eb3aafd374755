/*
 * Shows the return review screen: on each resume it reads the items grouped by seller and the
 * estimated refund from the activity-scoped ReturnsViewModel, fills the list and total, and sets
 * the action bar's close icon and title. Submit, add and FAQ taps are handled here, with submit
 * and add forwarded to that view model. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package com.taltelin.mobile.returns.view.review

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.returns.R
import com.taltelin.mobile.returns.analytics.ReturnsAnalytics
import com.taltelin.mobile.returns.databinding.ReturnsReviewFragmentBinding
import com.taltelin.mobile.returns.view.ReturnsViewModel
import com.taltelin.mobile.returns.view.common.SellerData
import com.taltelin.mobile.returns.view.common.SellerItemsAdapter
import com.taltelin.mobile.ui.BaseFragment
import com.taltelin.mobile.ui.extensions.openAlertDialog
import com.taltelin.mobile.ui.extensions.setPrice
import javax.inject.Inject

/**
 * Returns Review screen
 */
class ReturnsReviewFragment : BaseFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView so the fragment keeps no views after they
     * are destroyed.
     */
    private var _binding: ReturnsReviewFragmentBinding? = null
    /**
     * Throws if read outside the view's lifetime, so use it only between onCreateView and
     * onDestroyView.
     */
    private val binding get() = _binding!!

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the host activity, so this screen shares one ReturnsViewModel with the activity's
     * other fragments; the delegate resolves lazily, so the factory must be injected before first
     * access.
     */
    private val viewModel: ReturnsViewModel by activityViewModels { viewModelFactory }

    @Inject
    internal lateinit var analytics: ReturnsAnalytics

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ReturnsReviewFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Rebuilt on every resume, so coming back from another screen shows the view model's
        // current items and refund.
        displayItems(viewModel.itemsToReturnBySeller, viewModel.estimatedRefund)
        (activity as? AppCompatActivity)?.apply {
            supportActionBar?.run {
                setHomeAsUpIndicator(R.drawable.nav_bar_close_icon)
                title = resources.getString(R.string.review_page_title)
            }
        }
        // Logged on each resume, not only on first creation.
        analytics.reviewScreenLoaded()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called and the add button never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.returns_menu, menu)
        // Looked up nullably, so a menu without this item just shows no add button.
        val addButton = menu.findItem(R.id.returns_add_item_image)
        addButton?.run {
            isVisible = true
            setOnMenuItemClickListener {
                viewModel.onAddItemsClicked()
                true
            }
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    private fun displayItems(items: List<SellerData>, estimatedRefund: Double) {
        binding.returnsReviewRecyclerView.adapter =
            SellerItemsAdapter(items, viewModel, true)
        binding.estimatedTotalPrice.setPrice(estimatedRefund)
        // Reassigned on each call, replacing the earlier listeners rather than stacking them.
        binding.submitReturnRequestButton.setOnClickListener {
            viewModel.onSubmitReturnButtonClicked()
        }
        binding.estimatedTotalFaq.setOnClickListener {
            context?.openAlertDialog(R.string.estimate_alert_title, R.string.estimate_alert_message, R.string.common_ok)
        }
    }

    companion object {
        const val FRAGMENT_TAG = "RETURNS REVIEW FRAGMENT"
        fun newInstance(): ReturnsReviewFragment {
            return ReturnsReviewFragment()
        }
    }
}
