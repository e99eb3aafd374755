/*
 * Adds the map container on first creation, passing the start-search flag from the launch intent,
 * and routes back presses through InStoreMapViewModel. The container fragment reads the same
 * activity-scoped view model, so drawer state changed there decides what back does here.
 */
package com.taltelin.mobile.instore.map.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.databinding.ActivityInStoreMapBinding
import com.taltelin.mobile.instore.map.models.InStoreMapViewModel
import com.taltelin.mobile.instore.map.ui.adapter.InStoreMapContainerFragment
import com.taltelin.mobile.instore.map.ui.adapter.InStoreMapContainerFragment.MapConfiguration
import com.taltelin.mobile.ui.navigation.ViewBindingNavigationActivity
import javax.inject.Inject

/**
 * The in-store map screen: hosts [InStoreMapContainerFragment] with the full map configuration.
 * Back first steps the map drawer back; when the map has nothing to undo the screen closes.
 */
class InStoreMapActivity :
    ViewBindingNavigationActivity<ActivityInStoreMapBinding>(ActivityInStoreMapBinding::inflate) {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    private val inStoreMapViewModel: InStoreMapViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the container itself; replacing it again
        // would throw away its state.
        if (savedInstanceState == null) {
            // A missing extra reads as false, which opens the full map without search.
            val startSearch = intent.getBooleanExtra(EXTRA_START_SEARCH, false)
            supportFragmentManager.beginTransaction()
                .replace(
                    binding.mainContent.id,
                    InStoreMapContainerFragment.newInstance(MapConfiguration.AllFeatures(startSearch)),
                    CONTAINER_TAG
                )
                .commit()
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // While the view model has a previous state, back steps to it. Otherwise the exit
                // is reported to the view model before the screen finishes.
                if (inStoreMapViewModel.shouldHandleBackPress()) {
                    inStoreMapViewModel.goToPreviousState()
                } else {
                    inStoreMapViewModel.userExitedMap()
                    finish()
                }
            }
        })
    }

    /**
     * Launch arguments of the map; [startSearch] opens the map straight into product search.
     */
    data class MapArgs(val startSearch: Boolean) {
        /**
         * Writes the flag under the same key that onCreate reads.
         */
        fun intent(context: Context): Intent =
            Intent(context, InStoreMapActivity::class.java).putExtra(EXTRA_START_SEARCH, startSearch)
    }

    companion object {
        internal const val EXTRA_START_SEARCH = "extra_start_search"
        private const val CONTAINER_TAG = "InStoreMapContainerFragment"
    }
}
