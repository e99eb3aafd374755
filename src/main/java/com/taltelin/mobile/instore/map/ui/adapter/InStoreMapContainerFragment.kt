/*
 * Passes its MapConfiguration to the activity-scoped InStoreMapViewModel, adds the map fragment
 * once, and wires the level picker, recenter, close and sort controls to that view model. It then
 * follows three view model streams: loading toggles the indicator, level controls fill the picker,
 * and map state picks which fragment fills the bottom-sheet drawer. Because the view model belongs
 * to the activity, InStoreMapActivity and this fragment act on the same states.
 */
package com.taltelin.mobile.instore.map.ui.adapter

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltelin.mobile.databinding.FragmentInStoreMapContainerBinding
import com.taltelin.mobile.instore.map.models.DrawerState
import com.taltelin.mobile.instore.map.models.InStoreMapViewModel
import com.taltelin.mobile.instore.map.shoppinglist.ui.InStoreShoppingListFragment
import com.taltelin.mobile.instore.map.ui.InStoreMapFragment
import com.taltelin.mobile.instore.ui.view.StoreQuickOptionsBottomSheetFragment
import com.taltelin.mobile.shoppinglist.domain.ShoppingList
import com.taltelin.mobile.ui.ViewBindingFragment
import kotlinx.parcelize.Parcelize
import javax.inject.Inject

/**
 * Hosts the in-store map ([InStoreMapFragment]) with its level picker, recenter button and loading
 * state. The [MapConfiguration] it is created with decides which map features are shown.
 */
class InStoreMapContainerFragment :
    ViewBindingFragment<FragmentInStoreMapContainerBinding>(FragmentInStoreMapContainerBinding::inflate),
    MapLevelPickerAdapter.MapLevelAdapterListener {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * activityViewModels returns the instance InStoreMapActivity already holds, so close here and
     * back there move the same state.
     */
    private val inStoreMapViewModel: InStoreMapViewModel by activityViewModels { viewModelFactory }

    private val levelPickerAdapter = MapLevelPickerAdapter(this)

    /**
     * The configuration passed to [newInstance]; the full map when none was given.
     */
    internal val configuration: MapConfiguration
        get() = arguments?.getParcelable(ARG_MAP_CONFIGURATION) ?: MapConfiguration.AllFeatures()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs on every fragment creation, including after recreation, because the
        // configuration comes from the restored arguments.
        inStoreMapViewModel.setConfiguration(configuration)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A restored map fragment is kept; only a fresh container adds a new one.
        if (childFragmentManager.findFragmentById(binding.mapFragment.id) == null) {
            childFragmentManager.beginTransaction()
                .replace(binding.mapFragment.id, InStoreMapFragment())
                .commit()
        }
        binding.mapLevelPicker.layoutManager = LinearLayoutManager(requireContext())
        binding.mapLevelPicker.adapter = levelPickerAdapter
        binding.locationRecenter.setOnClickListener { inStoreMapViewModel.recenterMap() }
        // Closing the drawer steps back one state, the same call the activity makes on back.
        binding.mapDrawerHeaderClose.setOnClickListener { inStoreMapViewModel.goToPreviousState() }
        binding.mapDrawerHeaderListSort.setOnClickListener { inStoreMapViewModel.onListSortSelected() }

        inStoreMapViewModel.loadingStateLiveData.observe(viewLifecycleOwner) { loading ->
            binding.loadingIndicator.visibility = if (loading) View.VISIBLE else View.GONE
        }
        inStoreMapViewModel.taltelinMapControlsLiveData.observe(viewLifecycleOwner) { controls ->
            if (controls is InStoreMapViewModel.TaltelinMapControls.LevelControls) {
                levelPickerAdapter.setData(controls.levels)
                // The picker shows only for more than one level. A single-level store still gets
                // its data, but the container stays hidden.
                binding.levelContainer.visibility = if (controls.levels.size > 1) View.VISIBLE else View.GONE
            }
        }
        inStoreMapViewModel.inStoreMapStateData.observe(viewLifecycleOwner) { showDrawer(it.drawerState) }
    }

    /**
     * The map's drawer shows the quick options, or the shopping lists to choose one for the map.
     */
    private fun showDrawer(drawerState: DrawerState) {
        // Drawer states other than those listed return early and leave the current drawer fragment
        // in place.
        val drawer = when (drawerState) {
            is DrawerState.QuickOptions -> StoreQuickOptionsBottomSheetFragment::class.java
            DrawerState.ShoppingLists, DrawerState.EmptyShoppingList -> InStoreShoppingListFragment::class.java
            else -> return
        }
        val containerId = binding.bottomSheetFragmentContainer.id
        // Replaces only when the fragment class changes, so moving between ShoppingLists and
        // EmptyShoppingList keeps the same InStoreShoppingListFragment and its state.
        if (childFragmentManager.findFragmentById(containerId)?.javaClass != drawer) {
            // The fragment manager builds the drawer from its class, with no arguments.
            childFragmentManager.beginTransaction().replace(containerId, drawer, null).commit()
        }
    }

    /**
     * Called by levelPickerAdapter, which was given this fragment as its listener.
     */
    override fun levelSelected(level: MapLevelConfig) {
        inStoreMapViewModel.levelSelected(level)
    }

    /**
     * Which map is shown: the full map (optionally opening straight into search), the search-only
     * map, or the map of one shopping list.
     */
    sealed class MapConfiguration : Parcelable {
        @Parcelize
        data class AllFeatures(val startSearch: Boolean = false) : MapConfiguration()

        @Parcelize
        object Search : MapConfiguration()

        @Parcelize
        data class List(val selectedShoppingList: ShoppingList) : MapConfiguration()
    }

    companion object {
        private const val ARG_MAP_CONFIGURATION = "map_configuration"

        @JvmStatic
        fun newInstance(configuration: MapConfiguration): InStoreMapContainerFragment =
            InStoreMapContainerFragment().apply {
                // Stored as a Parcelable in the arguments, so the configuration survives fragment
                // recreation.
                arguments = bundleOf(ARG_MAP_CONFIGURATION to configuration)
            }
    }
}
