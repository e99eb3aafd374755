/*
 * Binds the curated list base to TopSellersViewModel through the injected factory and tags full
 * searches with the TOP_SELLERS source view.
 */
package com.taltelin.mobile.home.curatedpromotions.view

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.home.curatedpromotions.viewmodel.TopSellersViewModel
import com.taltelin.mobile.search.analytics.model.SourceView
import javax.inject.Inject

/** The home screen's top sellers grid. */
class TopSellersFragment : CuratedListFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The factory must be injected before the base class reads viewModel in onViewCreated.
     */
    override val viewModel: TopSellersViewModel by viewModels { viewModelFactory }

    override val sourceView: SourceView = SourceView.TOP_SELLERS

    companion object {
        fun newInstance(): TopSellersFragment = TopSellersFragment()
    }
}
