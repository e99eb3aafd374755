/*
 * Hosts the results of an espot search. onCreate reads the intent's term, title, query parameters
 * and modality and hands them to EspotSearchViewModel, which fetches the pages. An
 * EspotSearchResultFragment placed in the result container shows those results. The activity
 * itself only shows the loading container while the view model's state is Loading. It passes the
 * customer's signed-in state to the view model at start and again on return from the sign-in
 * request. buildIntent writes the extras that onCreate reads back.
 */
package com.taltelin.mobile.search.view.espot

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.instore.utils.InStoreActivity
import com.taltelin.mobile.instore.utils.InStoreComponentUtils
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.search.model.SearchPageType
import com.taltelin.mobile.search.model.ViewState
import com.taltelin.mobile.search.view.action.SearchResultAction
import com.taltelin.mobile.search.view.databinding.EspotSearchActivityBinding
import com.taltelin.mobile.search.view.model.SearchIntentArgs
import com.taltelin.mobile.ui.navigation.ViewBindingNavigationActivity
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import javax.inject.Inject

/**
 * The products of an espot: its term and query parameters searched, shown in an
 * [EspotSearchResultFragment].
 */
class EspotSearchActivity :
    ViewBindingNavigationActivity<EspotSearchActivityBinding>(EspotSearchActivityBinding::inflate),
    InStoreActivity {

    @Inject
    lateinit var userManagerComponent: TaltelinUserManagerComponent

    @Inject
    lateinit var inStoreComponentUtils: InStoreComponentUtils

    @Inject
    lateinit var searchResultAction: SearchResultAction

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The delegate reads viewModelFactory on the first access to viewModel, which is in onCreate,
     * so the factory must be injected by then.
     */
    private val viewModel: EspotSearchViewModel by viewModels { viewModelFactory }

    override fun getToolbar() = binding.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inStoreComponentUtils.handleOnCreate(this, savedInstanceState)
        // A missing term becomes the empty string. The title falls back to that term when no title
        // extra was given, for example when buildIntent was called with its default null title.
        val searchTerm = intent.getStringExtra(EXTRA_SEARCH_TERM).orEmpty()
        title = intent.getStringExtra(EXTRA_TITLE) ?: searchTerm
        // The signed-in state is sent before any results are loaded, so the rows start with the
        // right list buttons.
        viewModel.setAuthenticated(userManagerComponent.isAuthenticated)
        viewModel.deepSearchResultLiveData.observe(this) { viewState ->
            binding.loadingContainer.visibility = if (viewState is ViewState.Loading) View.VISIBLE else View.GONE
        }
        // Runs only on first creation. After recreation, the view model keeps its results and the
        // fragment manager restores the fragment, so a second init or replace would refetch from
        // offset 0 and add a new fragment.
        if (savedInstanceState == null) {
            // The parameters were written as a HashMap by buildIntent. A missing or differently
            // typed extra gives an empty map instead of a crash.
            @Suppress("UNCHECKED_CAST", "DEPRECATION")
            val parameters = intent.getSerializableExtra(EXTRA_PARAMETERS) as? HashMap<String, String> ?: hashMapOf()
            viewModel.init(
                SearchIntentArgs(
                    modalityType = intent.getSerializableExtra(EXTRA_MODALITY_TYPE) as? ModalityType,
                    searchPageType = SearchPageType.ESPOT_SEARCH
                ),
                searchTerm,
                parameters
            )
            // The fragment is tagged with EspotSearchResultFragment.TAG so it can be found again
            // by that tag.
            supportFragmentManager.beginTransaction()
                .replace(binding.resultContainer.id, EspotSearchResultFragment(), EspotSearchResultFragment.TAG)
                .commit()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Back from sign-in: the rows' list buttons follow the new state.
        if (requestCode == searchResultAction.authRequestCode) {
            viewModel.setAuthenticated(userManagerComponent.isAuthenticated)
        }
    }

    companion object {
        /**
         * Each key is prefixed with the class name, and every key is both written in buildIntent
         * and read in onCreate.
         */
        private const val EXTRA_SEARCH_TERM = "EspotSearchActivity.searchTerm"
        private const val EXTRA_TITLE = "EspotSearchActivity.title"
        private const val EXTRA_PARAMETERS = "EspotSearchActivity.parameters"
        private const val EXTRA_MODALITY_TYPE = "EspotSearchActivity.modalityType"

        /** The products of an espot with [searchTerm] and its query [parameters]. */
        @JvmStatic
        fun buildIntent(
            context: Context,
            searchTerm: String,
            parameters: Map<String, String>,
            title: String? = null,
            modalityType: ModalityType? = null
        ): Intent = Intent(context, EspotSearchActivity::class.java)
            .putExtra(EXTRA_SEARCH_TERM, searchTerm)
            .putExtra(EXTRA_TITLE, title)
            .putExtra(EXTRA_PARAMETERS, HashMap(parameters))
            .putExtra(EXTRA_MODALITY_TYPE, modalityType)
    }
}
