/*
 * Shows the review step's prescriptions in a bottom sheet, with a count line above the rows and no
 * delete action on them. onViewCreated builds the list and its adapter, then launches a collector
 * on viewModel.viewState in the view's lifecycle scope, and only after that calls
 * viewModel.init(). Success fills both the count text and the rows. Empty shows the
 * no-prescriptions string over an empty list. Loading leaves whatever is already on screen.
 */
package com.taltelin.mobile.pharmacy.refills.ui.review.prescriptionsreview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.R
import com.taltelin.mobile.pharmacy.refills.ui.review.prescriptionsreview.ReviewPrescriptionsViewModel.ViewState
import com.taltelin.mobile.pharmacy.refills.ui.rxcart.RxCartAdapter
import com.taltelin.mobile.ui.dialog.AbstractBottomSheetDialogFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Lists the cart prescriptions, by patient, from the review step; read-only.
 */
class ReviewPrescriptionsBottomSheet : AbstractBottomSheetDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily on first access in onViewCreated, so viewModelFactory must already be
     * injected by then.
     */
    private val viewModel: ReviewPrescriptionsViewModel by viewModels { viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.rx13c_review_prescriptions_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Delete is both hidden and mapped to a no-op, so rows in this sheet cannot change the
        // cart.
        val adapter = RxCartAdapter(deleteRefill = {}, showDeleteIcon = false)
        view.findViewById<RecyclerView>(R.id.rx13c_prescriptions_recycler).apply {
            layoutManager = LinearLayoutManager(context)
            // The explicit this is needed because inside apply a bare adapter on the left would
            // resolve to the local val. That val cannot be reassigned, so the RecyclerView
            // property has to be named through its receiver.
            this.adapter = adapter
        }
        val count = view.findViewById<TextView>(R.id.rx13c_prescriptions_count)
        // Tied to the view lifecycle, so collection ends when the view is destroyed and the
        // captured views are not touched after that.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState.collect { state ->
                when (state) {
                    is ViewState.Success -> {
                        // prescriptionCount is text resolved against a context, so it needs the
                        // fragment to be attached at this point.
                        count.text = state.prescriptionCount.asString(requireContext())
                        adapter.setRefillCartItems(state.items)
                    }
                    ViewState.Empty -> {
                        count.setText(R.string.refills_no_prescriptions_to_select)
                        adapter.setRefillCartItems(emptyList())
                    }
                    // Loading changes nothing, so the previous count and rows stay visible until a
                    // result arrives.
                    ViewState.Loading -> Unit
                }
            }
        }
        viewModel.init()
    }

    companion object {
        const val TAG = "ReviewPrescriptionsBottomSheet"
    }
}
