/*
 * Binds the curated list base to CuratedPromotionViewModel through the injected factory and tags
 * full searches with the CURATED_PROMOTION source view.
 */
package com.taltelin.mobile.home.curatedpromotions.view

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.home.curatedpromotions.viewmodel.CuratedPromotionViewModel
import com.taltelin.mobile.search.analytics.model.SourceView
import javax.inject.Inject

/** The home screen's curated promotion grid. */
class CuratedPromotionFragment : CuratedListFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The factory must be injected before the base class first reads viewModel in onViewCreated.
     */
    override val viewModel: CuratedPromotionViewModel by viewModels { viewModelFactory }

    override val sourceView: SourceView = SourceView.CURATED_PROMOTION

    companion object {
        fun newInstance(): CuratedPromotionFragment = CuratedPromotionFragment()
    }
}
