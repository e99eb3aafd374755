/*
 * Shows the shopping lists in a RecyclerView inside a swipe-to-refresh container, driven by a view
 * model shared with the host activity. onViewCreated wires up the list and the refresh listener,
 * starts collecting the view model's state flow, and then asks for a load. A Loading state shows
 * the spinner, while a LibraryState hides it and passes the views to the adapter. Adapter row
 * actions and pull-to-refresh only call back into the view model.
 */
package com.taltelin.mobile.shoppinglist.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.taltelin.mobile.shoppinglist.databinding.FragmentListLibraryBinding
import com.taltelin.mobile.shoppinglist.ui.adapter.ListLibraryAdapter
import com.taltelin.mobile.shoppinglist.ui.model.ListLibraryView
import com.taltelin.mobile.shoppinglist.ui.model.ListLibraryViewState
import com.taltelin.mobile.shoppinglist.viewmodel.ListLibraryViewModel
import com.taltelin.mobile.ui.ViewBindingFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ListLibraryFragment :
    ViewBindingFragment<FragmentListLibraryBinding>(FragmentListLibraryBinding::inflate),
    SwipeRefreshLayout.OnRefreshListener {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so other fragments of the same activity get this instance; the
     * factory lambda runs only on first access, so injection must happen before then.
     */
    internal val viewModel by activityViewModels<ListLibraryViewModel> { viewModelFactory }

    /**
     * Built on first use in initListRecyclerView; its lambdas touch viewModel only when a row
     * action fires.
     */
    private val listAdapter by lazy {
        ListLibraryAdapter(
            createListFromCartAction = { viewModel.createListFromCart() },
            listSettingsAction = { viewModel.openSettings(it.shoppingList) },
            shopListAction = { viewModel.shopList(it) },
            viewListDetailsAction = { viewModel.viewListDetails(it) }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initListRecyclerView()

        // Collection only runs while the view lifecycle is at least CREATED and pauses
        // otherwise; states other than Loading and LibraryState just hide the loader.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            launch {
                viewModel.libraryViewState.collect { viewState ->
                    when (viewState) {
                        is ListLibraryViewState.Loading -> loaderVisibility(true)
                        is ListLibraryViewState.LibraryState -> displayLists(viewState.views)
                        else -> loaderVisibility(false)
                    }
                }
            }
        }
        // Runs every time the view is created, so returning to this fragment reloads the library.
        loadListLibrary()
    }

    private fun loadListLibrary() {
        viewModel.loadListLibrary()
    }

    private fun initListRecyclerView() {
        binding.rvLists.run {
            layoutManager = LinearLayoutManager(context)
            adapter = listAdapter
        }
        binding.swipeRefreshContainer.run {
            isEnabled = true
            setOnRefreshListener(this@ListLibraryFragment)
        }
    }

    internal fun loaderVisibility(shouldShow: Boolean) {
        binding.loader.visibility = if (shouldShow) View.VISIBLE else View.GONE
    }

    internal fun displayLists(views: List<ListLibraryView>) {
        // The LibraryState branch relies on this to clear a spinner left by an earlier Loading
        // state.
        loaderVisibility(false)
        listAdapter.updateViews(views)
    }

    override fun onRefresh() {
        // The container's own indicator is cleared at once, so progress shows only through the
        // loader driven by the Loading state.
        binding.swipeRefreshContainer.isRefreshing = false
        loadListLibrary()
    }

    companion object {
        const val TAG = "ListLibraryFragment"
    }
}
