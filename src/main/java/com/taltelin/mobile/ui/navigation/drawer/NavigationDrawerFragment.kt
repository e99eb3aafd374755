/*
 * Hosts the drawer menu in a RecyclerView and keeps it in step with the activity-scoped
 * NavigationViewModel: menu items flow from the view model into NavigationDrawerAdapter, and a
 * tapped item flows back as selectedNavigationItem before the drawer closes. When the
 * MoreOptionsEspot toggle is on, the first espot loaded by ESpotToaViewModel is handed to the
 * adapter. Load and end analytics for the espot are sent from several places: drawer open and
 * close, onStart and onStop while the drawer is open, and scrolling away from or back to the top
 * of the list. onActivityCreated must locate the enclosing DrawerLayout before onStart or any
 * callback reads drawerLayout.
 */
package com.taltelin.mobile.ui.navigation.drawer

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.espot.model.ESpotAnalyticsScope
import com.taltelin.mobile.espot.model.ESpotTarget
import com.taltelin.mobile.espot.model.Espot
import com.taltelin.mobile.espot.network.EspotConstants
import com.taltelin.mobile.espot.util.EspotUtil
import com.taltelin.mobile.espot.viewmodel.ESpotToaViewModel
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.Toggles
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.ui.databinding.FragmentNavigationDrawerBinding
import com.taltelin.mobile.ui.navigation.NavigationViewModel
import com.taltelin.mobile.ui.navigation.ViewHolderProvider
import com.taltelin.mobile.ui.navigation.analytics.NavigationAnalytics
import dagger.android.HasAndroidInjector
import javax.inject.Inject

/**
 * Fragment that has the navigation drawer in it.
 */
class NavigationDrawerFragment : ViewBindingFragment<FragmentNavigationDrawerBinding>(
    inflate = FragmentNavigationDrawerBinding::inflate
) {

    @Inject
    lateinit var banner: TaltelinBanner

    @Inject
    lateinit var navigationAnalytics: NavigationAnalytics

    @Inject
    lateinit var viewHolderProvider: ViewHolderProvider

    /**
     * Builds both view models and also serves as the marker for whether injection has already
     * happened in onAttach.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var espotUtil: EspotUtil

    @Inject
    lateinit var toggles: Toggles

    /**
     * Scoped to requireActivity(), so other users of the same activity share this instance; being
     * lazy, it must first be read while the fragment is attached and injected.
     */
    private val viewModel: NavigationViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[NavigationViewModel::class.java]
    }

    private val espotViewModel: ESpotToaViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[ESpotToaViewModel::class.java]
    }

    /**
     * Assigned only by the parent walk in onActivityCreated, which runs before onStart, so the
     * lifecycle methods and listeners can read it.
     */
    internal lateinit var drawerLayout: DrawerLayout

    private var espot: Espot? = null
    /**
     * These two flags alternate so that scrolling sends at most one load or end event per change
     * between top and not-top.
     */
    private var hasSentEspotStartEvent = false
    private var hasSentEspotEndEvent = false

    override fun onAttach(context: Context) {
        super.onAttach(context)

        @Suppress("LateInitUsedBeforeInit")
        try {
            // Reading a lateinit property that was never set throws
            // UninitializedPropertyAccessException, so the injector runs only if nothing injected
            // this fragment earlier.
            viewModelFactory.toString()
        } catch (e: UninitializedPropertyAccessException) {
            (context.applicationContext as HasAndroidInjector).androidInjector().inject(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The click callback records the chosen item on the shared view model, then closes the
        // drawer on the START side.
        val adapter = NavigationDrawerAdapter(
            banner,
            navigationAnalytics,
            lifecycleScope,
            viewHolderProvider,
            espotViewModel
        ) { item ->
            viewModel.selectedNavigationItem = item
            drawerLayout.closeDrawer(GravityCompat.START)
        }
        binding.recyclerView.adapter = adapter

        viewModel.navigationMenuItems.observe(
            viewLifecycleOwner,
            Observer { items ->
                adapter.items = items
            }
        )

        // Only a non-null header triggers a refresh; a null emission is ignored.
        viewModel.lafHeaderUpdatedLiveData.observe(viewLifecycleOwner) { header ->
            if (header != null) {
                viewModel.poke()
            }
        }

        // With the toggle off, no espot is requested and the adapter's espot is never set here.
        if (toggles[Toggle.MoreOptionsEspot].isEnabled) {
            espotViewModel.loadToa(
                espotUtil.buildRequest(
                    target = ESpotTarget.NavigationMore,
                    type = EspotConstants.Type.CARD
                ),
                ESpotAnalyticsScope.MoreMenu
            )

            espotViewModel.showESpotToa.observe(viewLifecycleOwner) { espots ->
                val espotToShow = espots.firstOrNull()
                adapter.espot = espotToShow
                espot = espotToShow
            }
        }
    }
    override fun onStart() {
        super.onStart()
        // Drawer listener callbacks fire only when the drawer moves, so a drawer already open when
        // the fragment restarts gets its load event here.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            espotViewModel.sendEspotLoadAnalytics()
        }
    }

    override fun onStop() {
        super.onStop()
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            espotViewModel.sendEspotEndAnalytics()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Walks up the view tree until the nearest DrawerLayout ancestor is found.
        var parent = view?.parent

        while (parent != null) {
            if (parent is DrawerLayout) {
                drawerLayout = parent
                break
            }
            parent = parent.parent
        }

        // The break keeps parent non-null, so null here means the walk reached the root without
        // finding a DrawerLayout.
        if (parent == null) {
            throw IllegalStateException("NavigationDrawerFragment must be a descendant of a DrawerLayout")
        }

        val layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                super.onScrolled(recyclerView, dx, dy)

                // Example: scrolling down so that item 0 is only partly visible sends one end
                // event and clears the start flag; scrolling back up with the drawer open sends
                // one load event and clears the end flag.
                if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                    // If Espot Load Event and the drawer is open
                    if (drawerLayout.isDrawerOpen(GravityCompat.START) && !hasSentEspotStartEvent) {
                        espotViewModel.sendEspotLoadAnalytics()
                        hasSentEspotStartEvent = true
                        hasSentEspotEndEvent = false
                    }
                } else {
                    // If Espot End Event
                    if (!hasSentEspotEndEvent) {
                        espotViewModel.sendEspotEndAnalytics()
                        hasSentEspotEndEvent = true
                        hasSentEspotStartEvent = false
                    }
                }
            }
        })

        // Set a drawer listener to listen to whether the drawer open/closed and send the lifecycle events
        drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                // do nothing
            }

            override fun onDrawerOpened(drawerView: View) {
                // These events do not check or reset the scroll flags, so they can come on top of
                // the scroll-driven ones.
                espotViewModel.sendEspotLoadAnalytics()
            }

            override fun onDrawerClosed(drawerView: View) {
                espotViewModel.sendEspotEndAnalytics()
            }

            override fun onDrawerStateChanged(newState: Int) {
                // do nothing
            }
        })

        // super is called last, after the drawer lookup and listener setup have finished.
        super.onActivityCreated(savedInstanceState)
    }

    /**
     * Asks the NavigationViewModel to refresh its navigation state.
     */
    fun poke() {
        viewModel.poke()
    }
}
