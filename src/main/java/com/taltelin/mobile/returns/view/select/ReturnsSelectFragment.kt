/*
 * Shows the return-selection screen. The fragment inflates its view binding, and on each resume
 * rebuilds the list adapter from the activity-scoped ReturnsViewModel's items grouped by seller,
 * then sets the action bar icon and title. The view model is shared with the hosting activity, so
 * selections kept in it outlive this fragment's view. The binding is valid only between
 * onCreateView and onDestroyView.
 */
package com.taltelin.mobile.returns.view.select

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.returns.R
import com.taltelin.mobile.returns.databinding.ReturnsSelectFragmentBinding
import com.taltelin.mobile.returns.view.ReturnsViewModel
import com.taltelin.mobile.returns.view.common.SellerData
import com.taltelin.mobile.returns.view.common.SellerItemsAdapter
import com.taltelin.mobile.ui.BaseFragment
import javax.inject.Inject

/**
 * The fragment for selecting item(s) to return.
 */
class ReturnsSelectFragment : BaseFragment() {

    /**
     * Must be injected before viewModel is first read, because the lazy delegate calls this
     * factory on first access.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: ReturnsViewModel by activityViewModels { viewModelFactory }

    companion object {

        const val FRAGMENT_TAG = "RETURNS SELECT FRAGMENT"

        fun newInstance(): ReturnsSelectFragment {
            return ReturnsSelectFragment()
        }
    }

    private var _binding: ReturnsSelectFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ReturnsSelectFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // A new adapter is built on every resume, so the list shows the view model's current data
        // after coming back from another screen.
        displayItems(viewModel.allItemsBySeller)
        (activity as? AppCompatActivity)?.let { appCompatActivity ->
            appCompatActivity.supportActionBar?.let {
                val icon =
                    if (viewModel.isAddingItems) R.drawable.nav_bar_back_icon
                    else R.drawable.nav_bar_close_icon
                it.setHomeAsUpIndicator(icon)
                it.title = resources.getString(R.string.selection_title)
            }
        }
    }

    private fun displayItems(items: List<SellerData>) {
        with(binding) {
            returnsSelectRecyclerView.adapter = SellerItemsAdapter(items, viewModel)
        }
    }
}
