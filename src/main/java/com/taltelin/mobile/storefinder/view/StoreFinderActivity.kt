/*
 * Builds the screen in code (a query field, a search button, a status line and a result list) and
 * runs searches and detail lookups through StoreServiceManager in lifecycleScope. Each search
 * replaces [stores] and the adapter's rows from the same list, so a tapped row's position indexes
 * its store. Intent extras choose between all stores and fuel centers, and between returning the
 * tapped store and showing its details. Details, errors and the no-results message all share the
 * status line.
 */
package com.taltelin.mobile.storefinder.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.taltelin.mobile.R
import com.taltelin.mobile.store.model.StoreDetails
import com.taltelin.mobile.store.service.StoreServiceManager
import com.taltelin.mobile.ui.BaseActivity
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Finds stores (or fuel centers) by a city, address or ZIP code typed by the customer. Opened for a
 * result ([getIntentForStoreReturn]) the tapped store is returned under [RETURNING_STORE];
 * otherwise its details and hours are shown.
 */
class StoreFinderActivity : BaseActivity() {

    /**
     * Set by the injector from StoreFinderActivityModule; search and showDetails read it, so it
     * must be injected before either runs.
     */
    @Inject
    lateinit var storeServiceManager: StoreServiceManager

    private lateinit var queryField: EditText
    private lateinit var statusText: TextView
    private lateinit var resultsAdapter: ArrayAdapter<String>
    /**
     * Kept parallel to resultsAdapter's rows: row i describes stores[i], and showStores replaces
     * both together.
     */
    private var stores: List<StoreDetails> = emptyList()

    /**
     * Read from the current intent on each access; false when the extra is absent, as with a plain
     * buildIntent.
     */
    private val returnsStore get() = intent.getBooleanExtra(EXTRA_RETURN_STORE, false)
    private val fuelOnly get() = intent.getBooleanExtra(EXTRA_FUEL, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(if (fuelOnly) R.string.side_menu_fuel_locator else R.string.side_menu_stores)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        queryField = EditText(this).apply {
            id = R.id.store_finder_query
            setHint(R.string.store_finder_search_hint)
            setSingleLine()
            imeOptions = EditorInfo.IME_ACTION_SEARCH
            // The listener ignores which action fired, so any editor action, such as Enter, runs a
            // search; returning true consumes the event.
            setOnEditorActionListener { _, _, _ -> search(); true }
        }
        val searchButton = Button(this).apply {
            id = R.id.store_finder_search
            setText(R.string.store_finder_search)
            setOnClickListener { search() }
        }
        statusText = TextView(this).apply { id = R.id.store_finder_status }
        resultsAdapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, mutableListOf())
        val results = ListView(this).apply {
            id = R.id.store_finder_results
            adapter = resultsAdapter
            // The position indexes stores because showStores fills the adapter from the same list,
            // in the same order.
            setOnItemClickListener { _, _, position, _ -> onStoreSelected(stores[position]) }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(queryField)
            addView(searchButton)
            addView(statusText)
            addView(results)
        })
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up behaves like Back, returning to whichever screen opened the finder.
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    private fun search() {
        val query = queryField.text.toString().trim()
        // A blank or all-space query never reaches the service; the status line asks for a
        // location instead.
        if (query.isEmpty()) {
            statusText.setText(R.string.store_finder_enter_location)
            return
        }
        // Each search launches its own coroutine, so if two overlap, whichever finishes last fills
        // the list.
        lifecycleScope.launch {
            // The same response serves both modes: fuel mode shows its fuelResults, otherwise its
            // results.
            when (val result = storeServiceManager.storeSearch(query = query)) {
                is StoreServiceManager.StoreSearchResult.Success -> showStores(
                    if (fuelOnly) result.storesSearchResponse.fuelResults else result.storesSearchResponse.results
                )
                is StoreServiceManager.StoreSearchResult.StoreLookupFailed -> {
                    // Emptying the list keeps stores and the rows in step; the error text then
                    // replaces the no-results message showStores set.
                    showStores(emptyList())
                    statusText.setText(R.string.store_finder_error)
                }
            }
        }
    }

    private fun showStores(found: List<StoreDetails>) {
        stores = found
        resultsAdapter.clear()
        resultsAdapter.addAll(found.map { describe(it) })
        // An empty list shows the no-results message; any hit clears the status line.
        statusText.text = if (found.isEmpty()) getString(R.string.store_finder_no_results) else ""
    }

    private fun onStoreSelected(store: StoreDetails) {
        if (returnsStore) {
            // The caller reads the tapped store from the result intent under RETURNING_STORE.
            setResult(Activity.RESULT_OK, Intent().putExtra(RETURNING_STORE, store))
            finish()
        } else {
            showDetails(store)
        }
    }

    /** The tapped store's details and hours, read from the store information call. */
    private fun showDetails(store: StoreDetails) {
        // The details replace the status line's text and leave the result list in place; a failed
        // lookup shows the same error as a failed search.
        lifecycleScope.launch {
            // The details come from a separate store information call keyed by locationId, not
            // from the search row.
            when (val result = storeServiceManager.getStoreInformation(store.locationId)) {
                is StoreServiceManager.StoreInformationResult.Success -> statusText.text = details(result.storeDetails)
                is StoreServiceManager.StoreInformationResult.StoreLookupFailed ->
                    statusText.setText(R.string.store_finder_error)
            }
        }
    }

    companion object {
        /**
         * Public so that callers of getIntentForStoreReturn can read the returned store.
         */
        const val RETURNING_STORE = "RETURNING_STORE"
        private const val EXTRA_RETURN_STORE = "EXTRA_RETURN_STORE"
        private const val EXTRA_FUEL = "EXTRA_FUEL"

        /** One line per store: its name, then its street address and city. */
        internal fun describe(store: StoreDetails): String {
            // The name falls back from vanityName to facilityName to locationId.
            val name = store.vanityName ?: store.facilityName ?: store.locationId
            // Only the first address line and the city are used; e.g. "12 Main St" and
            // "Springfield" give "12 Main St, Springfield", and with neither the line is the name
            // alone.
            val address = listOfNotNull(
                store.address?.addressLines?.firstOrNull(),
                store.address?.cityTown
            ).joinToString(", ")
            return if (address.isEmpty()) name else "$name\n$address"
        }

        /** The store's name and address, phone, whether it is open now and its hours by day. */
        internal fun details(store: StoreDetails): String =
            (listOfNotNull(describe(store), store.phoneNumber, store.openText) +
                store.formattedHours.orEmpty().map { "${it.displayName}: ${it.displayHours}" })
                .joinToString("\n")

        /**
         * Every builder here starts from this intent; without extras the finder lists all stores
         * and shows a tapped store's details.
         */
        @JvmStatic
        fun buildIntent(context: Context): Intent = Intent(context, StoreFinderActivity::class.java)

        /** Opens the finder so that the store the customer taps is returned to the caller. */
        @JvmStatic
        fun getIntentForStoreReturn(context: Context): Intent =
            buildIntent(context).putExtra(EXTRA_RETURN_STORE, true)

        /** Opens the finder on fuel centers. */
        @JvmStatic
        fun buildFuelIntent(context: Context): Intent = buildIntent(context).putExtra(EXTRA_FUEL, true)
    }
}
