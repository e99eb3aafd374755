/*
 * Shows the weekly ad. On first creation it adds WeeklyAdCircularsFragment with the circular,
 * category, search term and print-view flag read from the extras that build writes. The toolbar
 * SearchView forwards queries, opening and closing to whichever SearchHandler the shown fragment
 * registered through setSearchHandler. A sign-in button and a menu item both start the weekly-ad
 * sign-in screen, and both show only while the user is signed out, rechecked on every resume. The
 * companion's link builders map link parameters onto build.
 */
package com.taltelin.mobile.circular.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.R
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.SignInStartComponent
import com.taltelin.mobile.circular.service.search.SearchHandler
import com.taltelin.mobile.circular.service.search.SearchHost
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.databinding.ActivityWeeklyAdCircularsBinding
import com.taltelin.mobile.instore.utils.InStoreActivity
import com.taltelin.mobile.instore.utils.InStoreComponentUtils
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.ui.navigation.ViewBindingNavigationActivity
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import com.taltelin.mobile.weeklyads.ui.controller.WeeklyAdSignInDelegateActivity
import javax.inject.Inject

/**
 * The weekly ad: hosts [WeeklyAdCircularsFragment] (the store's circulars and their items) and the
 * print view it opens, with a toolbar search that filters whichever of them is shown.
 */
class WeeklyAdCircularsActivity :
    ViewBindingNavigationActivity<ActivityWeeklyAdCircularsBinding>(ActivityWeeklyAdCircularsBinding::inflate),
    SearchHost,
    InStoreActivity {

    @Inject
    lateinit var configurationComponent: ConfigurationComponent

    @Inject
    lateinit var userManagerComponent: TaltelinUserManagerComponent

    @Inject
    lateinit var lafSelectors: LAFSelectors

    @Inject
    lateinit var inStoreComponentUtils: InStoreComponentUtils

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /** The toolbar menu, once created; the print view hides its sign-in item. */
    var mMenu: Menu? = null
        /**
         * Readable from outside but set only in onCreateOptionsMenu; null until the menu is first
         * created.
         */
        private set

    /**
     * Null until a fragment registers itself; while it is null, every search event is dropped.
     */
    private var searchHandler: SearchHandler? = null

    override fun getToolbar(): Toolbar = binding.toolbar

    override fun getNavigationMenuSelectionId(): String = "WEEKLY_AD"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inStoreComponentUtils.handleOnCreate(this, savedInstanceState)
        // build always writes a title, empty by default, and an empty extra keeps the activity's
        // default title.
        intent.getStringExtra(EXTRA_TITLE)?.takeIf { it.isNotEmpty() }?.let { title = it }
        binding.weeklyAdItemLoginButton.setOnClickListener { startSignIn() }
        setUpSearch()
        // Only on first creation. After recreation the fragment manager restores the fragment with
        // its own state, and replacing it here would discard that state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    binding.weeklyAdContainer.id,
                    WeeklyAdCircularsFragment(
                        intent.getStringExtra(EXTRA_CIRCULAR_ID),
                        intent.getStringExtra(EXTRA_CATEGORY_ID),
                        intent.getStringExtra(EXTRA_SEARCH_TERM).orEmpty(),
                        intent.getBooleanExtra(EXTRA_INDIVIDUAL_WEEKLY_AD, false)
                    )
                )
                .commit()
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked on each resume so both sign-in entry points disappear after returning signed in.
        binding.weeklyAdItemLoginButtonContainer.isVisible = !userManagerComponent.isAuthenticated
        // Makes onPrepareOptionsMenu run again, so the menu item follows the same check.
        invalidateOptionsMenu()
    }

    private fun setUpSearch() {
        val searchView = binding.weeklyAdsToolbar.couponSearchSearchView
        // Submits and each keystroke are forwarded alike, so results filter as the user types;
        // returning true marks each event as handled here.
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                searchHandler?.onQueryChanged(query)
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                searchHandler?.onQueryChanged(newText)
                return true
            }
        })
        searchView.setOnSearchClickListener { searchHandler?.onSearchOpened() }
        searchView.setOnCloseListener {
            searchHandler?.onSearchClosed()
            // Returning false lets the SearchView carry out its own close after the handler is
            // told.
            false
        }
    }

    /**
     * Called by the shown fragment; passing null detaches the current handler.
     */
    override fun setSearchHandler(handler: SearchHandler?) {
        searchHandler = handler
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.weekly_ad_circulars_menu, menu)
        mMenu = menu
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // The safe call leaves a menu without this item untouched.
        menu.findItem(R.id.menu_sign_in)?.isVisible = !userManagerComponent.isAuthenticated
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handled here and reported as consumed; other items go to the navigation base class.
        if (item.itemId == R.id.menu_sign_in) {
            startSignIn()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun startSignIn() {
        startActivity(
            WeeklyAdSignInDelegateActivity.buildIntent(
                this,
                SignInStartComponent.WeeklyAd,
                AnalyticsPageName.WeeklyAd.WeeklyAdsList
            )
        )
    }

    companion object {
        /**
         * Keys shared by build, which writes them, and onCreate, which reads them.
         */
        private const val EXTRA_CIRCULAR_ID = "EXTRA_CIRCULAR_ID"
        private const val EXTRA_CATEGORY_ID = "EXTRA_CATEGORY_ID"
        private const val EXTRA_SEARCH_TERM = "EXTRA_SEARCH_TERM"
        private const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val EXTRA_INDIVIDUAL_WEEKLY_AD = "EXTRA_INDIVIDUAL_WEEKLY_AD"
        /**
         * Placeholder names read from a link's parameter map. A missing one gives null, which
         * build treats as the first circular or all categories.
         */
        private const val PARAM_CIRCULAR_ID = "circularId"
        private const val PARAM_CATEGORY_ID = "deepLinkCategoryId"
        /**
         * The circular id the primary-category link passes to build for the store's primary
         * circular.
         */
        private const val PRIMARY_CIRCULAR = "primary"

        /**
         * @param circularId the circular to open ("primary" for the store's primary one), or null
         * for the first one
         * @param categoryId the category whose items are shown, or null for all
         * @param searchTerm the items are filtered by it when not empty
         * @param title the toolbar title when not empty
         * @param initializeAsIndividualWeeklyAd opens the circular's print view directly
         */
        fun build(
            context: Context,
            circularId: String? = null,
            categoryId: String? = null,
            searchTerm: String = "",
            title: String = "",
            initializeAsIndividualWeeklyAd: Boolean = false,
        ): Intent = Intent(context, WeeklyAdCircularsActivity::class.java)
            .putExtra(EXTRA_CIRCULAR_ID, circularId)
            .putExtra(EXTRA_CATEGORY_ID, categoryId)
            .putExtra(EXTRA_SEARCH_TERM, searchTerm)
            .putExtra(EXTRA_TITLE, title)
            .putExtra(EXTRA_INDIVIDUAL_WEEKLY_AD, initializeAsIndividualWeeklyAd)

        /** banner://circulars/circular */
        fun buildCircularsDeepLinkIntent(
            context: Context,
            identifier: String,
            parameterValues: Map<String, String>,
            sourceIntent: Intent,
        ): Intent = build(context)

        /** https://www.banner.com/weeklyad */
        fun buildCircularsWebLinkIntent(
            context: Context,
            identifier: String,
            parameterValues: Map<String, String>,
            sourceIntent: Intent,
        ): Intent = build(context)

        /** banner://circulars/circular/{circularId} */
        fun buildCircularIdDeepLinkIntent(
            context: Context,
            identifier: String,
            parameterValues: Map<String, String>,
            sourceIntent: Intent,
        ): Intent = build(context, parameterValues[PARAM_CIRCULAR_ID])

        /** banner://circulars/circular/primary/category/{deepLinkCategoryId} */
        fun buildCircularPrimaryCategoryDeepLinkIntent(
            context: Context,
            identifier: String,
            parameterValues: Map<String, String>,
            sourceIntent: Intent,
        ): Intent = build(context, PRIMARY_CIRCULAR, parameterValues[PARAM_CATEGORY_ID])

        /** banner://circulars/circular/{circularId}/category/{deepLinkCategoryId} */
        fun buildCircularIdCategoryIdDeepLinkIntent(
            context: Context,
            identifier: String,
            parameterValues: Map<String, String>,
            sourceIntent: Intent,
        ): Intent = build(context, parameterValues[PARAM_CIRCULAR_ID], parameterValues[PARAM_CATEGORY_ID])
    }
}
