/*
 * Shows a product's reviews in a RecyclerView whose BazaarVoiceAdapter is fed by
 * ProductReviewsViewModel. The view model's pageViewData replaces the adapter's rows, and showView
 * hides or shows the whole section. The UPC and page mode are read from the arguments on each
 * access. The adapter calls back through its Listener: viewAll swaps this fragment for a
 * dedicated-page copy, and loadMoreReviews asks the view model for the next page for the same UPC.
 */
package com.taltelin.mobile.productcatalog.productdetails.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltelin.mobile.databinding.FragmentProductReviewsBinding
import com.taltelin.mobile.productcatalog.productdetails.ui.adapter.BazaarVoiceAdapter
import com.taltelin.mobile.productcatalog.productdetails.viewmodel.ProductReviewsViewModel
import com.taltelin.mobile.ui.ViewBindingFragment
import javax.inject.Inject

/**
 * A product's ratings and reviews: on the product page the statistics and the first reviews, on
 * the dedicated page every review, loaded a page at a time as the list scrolls.
 */
class ProductReviewsFragment :
    ViewBindingFragment<FragmentProductReviewsBinding>(FragmentProductReviewsBinding::inflate),
    BazaarVoiceAdapter.Listener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: ProductReviewsViewModel by viewModels { viewModelFactory }

    /**
     * Read from the arguments each time; a missing UPC becomes an empty string.
     */
    private val upc: String get() = requireArguments().getString(ARG_UPC).orEmpty()

    private val dedicatedPage: Boolean get() = requireArguments().getBoolean(ARG_DEDICATED_PAGE)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = BazaarVoiceAdapter(dedicatedPage, this)
        binding.bvReviews.layoutManager = LinearLayoutManager(requireContext())
        binding.bvReviews.adapter = adapter
        // The view model observes the fragment's own lifecycle, not the view's.
        lifecycle.addObserver(viewModel)
        viewModel.showView.observe(viewLifecycleOwner) { show ->
            binding.bazaarVoiceFragment.visibility = if (show) View.VISIBLE else View.GONE
        }
        viewModel.pageViewData.observe(viewLifecycleOwner) { views ->
            adapter.viewTypes = views
            // The whole list is rebound on each emission, because the adapter is given a new list
            // of view types.
            adapter.notifyDataSetChanged()
        }
        // The view model is set up for the page mode before the reviews are requested.
        viewModel.initBazaarVoice(dedicatedPage)
        viewModel.loadProductReviews(upc)
    }

    /** Opens the dedicated reviews page for the same product. */
    override fun viewAll(scrollPosition: Int?) {
        viewModel.sendReviewViewAnalytics(scrollPosition)
        // Replaces this fragment inside its own container (its id) and keeps the transaction on
        // the back stack, so Back returns to the earlier reviews section.
        parentFragmentManager.beginTransaction()
            .replace(id, newInstance(upc, dedicatedPage = true))
            .addToBackStack(null)
            .commit()
    }

    override fun loadMoreReviews() {
        viewModel.loadMoreReviews(upc)
    }

    companion object {
        private const val ARG_UPC = "ARG_UPC"
        private const val ARG_DEDICATED_PAGE = "ARG_DEDICATED_PAGE"

        /** The reviews of [upc]; [dedicatedPage] lists them all. */
        fun newInstance(upc: String, dedicatedPage: Boolean = false) = ProductReviewsFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_UPC, upc)
                putBoolean(ARG_DEDICATED_PAGE, dedicatedPage)
            }
        }
    }
}
