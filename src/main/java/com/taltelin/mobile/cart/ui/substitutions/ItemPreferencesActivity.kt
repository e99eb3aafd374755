/*
 * Opens for the cart item whose upc arrives in the intent extra. On first creation only, it places
 * the preferences fragment in the host container, and after recreation the fragment manager
 * restores that fragment. The substitution search bar stays hidden until showSubstitutionSearch is
 * called. Submitting non-blank text hands the trimmed text to the view model as a upc and hides
 * the bar again. The toolbar's back arrow closes the activity, while the search bar's arrow only
 * hides the search.
 */
package com.taltelin.mobile.cart.ui.substitutions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.databinding.ActivityItemPreferencesBinding
import com.taltelin.mobile.ui.BaseActivity
import javax.inject.Inject

/**
 * Hosts [ItemPreferencesFragment] for one cart item, and the search bar in which the customer
 * names the item to substitute it with.
 */
class ItemPreferencesActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * viewModels is lazy, so the factory is first read when the view model is first used, on a
     * search submit.
     */
    private val viewModel: ItemPreferencesViewModel by viewModels { viewModelFactory }

    private lateinit var binding: ActivityItemPreferencesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityItemPreferencesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.itemPreferencesToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.itemPreferencesToolbar.setNavigationOnClickListener { finish() }

        binding.searchSubstitutionItemsBar.root.visibility = View.GONE
        binding.searchSubstitutionItemsBar.preferredSubsToolbar.setNavigationOnClickListener { hideSubstitutionSearch() }
        binding.searchSubstitutionItemsBar.findSubSearchBar.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Surrounding spaces are dropped, so "  0001 " is sent as "0001". Null or blank
                // text returns false, which leaves the bar open and lets SearchView do its default
                // action.
                val upc = query?.trim().orEmpty()
                if (upc.isEmpty()) return false
                viewModel.selectSubstitution(upc)
                hideSubstitutionSearch()
                return true
            }

            // Typing triggers nothing; only a submit acts.
            override fun onQueryTextChange(newText: String?): Boolean = false
        })

        if (savedInstanceState == null) {
            // A missing extra throws IllegalArgumentException, and this is checked only on first
            // creation.
            val upc = requireNotNull(intent.getStringExtra(EXTRA_UPC)) { "ItemPreferencesActivity needs the item's upc" }
            supportFragmentManager.commit {
                replace(binding.itemPreferencesHostFragment.id, ItemPreferencesFragment.newInstance(upc))
            }
        }
    }

    /** Shows the search bar in which the customer names the substitute item. */
    fun showSubstitutionSearch() {
        // The app bar and toolbar are hidden so that the search bar takes their place;
        // hideSubstitutionSearch reverses all three changes.
        binding.appBarLayout.visibility = View.GONE
        binding.itemPreferencesToolbar.visibility = View.GONE
        binding.searchSubstitutionItemsBar.root.visibility = View.VISIBLE
    }

    private fun hideSubstitutionSearch() {
        binding.searchSubstitutionItemsBar.root.visibility = View.GONE
        binding.appBarLayout.visibility = View.VISIBLE
        binding.itemPreferencesToolbar.visibility = View.VISIBLE
    }

    companion object {
        /**
         * buildIntent writes this key and onCreate reads it, so an intent built any other way must
         * also set it.
         */
        const val EXTRA_UPC = "item_preferences_upc"

        /** The intent that opens the preferences of the cart item with [upc]. */
        @JvmStatic
        fun buildIntent(context: Context, upc: String): Intent =
            Intent(context, ItemPreferencesActivity::class.java).putExtra(EXTRA_UPC, upc)
    }
}
