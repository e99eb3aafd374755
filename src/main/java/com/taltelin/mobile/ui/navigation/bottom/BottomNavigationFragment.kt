package com.taltelin.mobile.ui.navigation.bottom

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.ui.databinding.FragmentBottomNavBinding
import com.taltelin.mobile.ui.navigation.NavigationViewModel
import com.taltelin.mobile.ui.navigation.Selectable

import dagger.android.HasAndroidInjector

import javax.inject.Inject

/**
 * Hosts the bottom navigation bar, keeping its items in sync with the activity-scoped
 * NavigationViewModel.
 */
class BottomNavigationFragment :
    ViewBindingFragment<FragmentBottomNavBinding>(FragmentBottomNavBinding::inflate),
    BottomNavigationAdapter.BottomNavigationAdapterHost {
    /**
     * A reference to the bottom navigation.
     */
    private lateinit var bottomNavContainer: TaltelinBottomNavigation

    /**
     * Factory reference used to retrieve [viewModel].
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The navigation view model used in this fragment.
     */
    private val viewModel: NavigationViewModel by lazy {
        // Scoped to the activity so this fragment shares the view model with the rest of the
        // screen.
        ViewModelProvider(requireActivity(), viewModelFactory).get(
            NavigationViewModel::class.java
        )
    }

    /**
     * Made for each new view, since a layout manager serves one list. Starts with one span;
     * handleUpdates resizes it so every item fits on a single row.
     */
    private lateinit var gridLayoutManager: GridLayoutManager

    private val navigationAdapter: BottomNavigationAdapter by lazy {
        BottomNavigationAdapter(this, lifecycleScope)
    }


    /**
     * Inject the dependencies of this fragment if that has not happened yet.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs only when the factory is still unset, so a factory set earlier is not
        // replaced.
        try {
            // if viewModelFactory has not been initialized yet, this will throw UninitializedPropertyAccessException
            viewModelFactory.toString()
        } catch (e: UninitializedPropertyAccessException) {
            (context.applicationContext as HasAndroidInjector).androidInjector().inject(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.bottomNavigationItems
            .observe(viewLifecycleOwner, {
                // Null emissions are ignored so the bar keeps its last items.
                it?.let { handleUpdates(it) }
            })

        // The header data has changed, so poke the view model to refresh the items
        viewModel.lafHeaderUpdatedLiveData.observe(viewLifecycleOwner, { action ->
            if (action != null) viewModel.poke()
        })

        // Skipped when the fragment has no context; menu updates then never trigger a refresh.
        context?.let { context ->
            viewModel
                .navigationMenuAction
                .observeForNavigationMenuUpdate(context, lifecycleScope)
                .observe(viewLifecycleOwner, {
                    viewModel.poke()
                })
        }

        gridLayoutManager = GridLayoutManager(activity, 1)
        binding.bottomNavRecyclerView.layoutManager = gridLayoutManager
        binding.bottomNavRecyclerView.adapter = navigationAdapter
        // Must be set before any tap, since onNavSelected, hide and show read it.
        bottomNavContainer = binding.bottomNav
    }

    override fun onNavSelected(navItem: BottomNavigation.Item) {
        // Launching is delayed by 35 ms, and posted to the view, so the tap is handled before
        // navigation starts.
        bottomNavContainer.postDelayed({ viewModel.launchBottomItem(navItem) }, 35)
    }

    fun hide() {
        bottomNavContainer.visibility = View.GONE
    }

    fun show() {
        bottomNavContainer.visibility = View.VISIBLE
    }

    private fun handleUpdates(list: List<Selectable<BottomNavigation.Item>>) {
        navigationAdapter.updateNavigationItems(list)
        // One column per item, e.g. 5 items give 5 equal columns; an empty list would give a span
        // count of 0, which GridLayoutManager rejects.
        gridLayoutManager.spanCount = list.size
    }

}
