/*
 * Shows related search tags as a horizontal RecyclerView and connects it to a BaseSearchViewModel
 * scoped to the hosting activity. The adapter is built in onViewCreated and filled from
 * relatedTagsListLiveData while the fragment is started. Taps come back through
 * onRelatedTagsSelected to the view model. The adapter must exist before onStart attaches the
 * observer, and the lifecycle order of onViewCreated before onStart provides that.
 */
package com.taltelin.mobile.search.view.relatedTags

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltelin.mobile.search.view.component.LinearLayoutManagerWrapper
import com.taltelin.mobile.search.view.databinding.QuickFilterViewBinding
import com.taltelin.mobile.search.view.relatedTags.adapter.RelatedTagsAdapter
import com.taltelin.mobile.search.view.searchresult.BaseSearchViewModel
import com.taltelin.mobile.ui.ViewBindingFragment
import javax.inject.Inject

/**
 * Related Tags [Fragment] shown as a horizontal carousel
 */
class RelatedTagsFragment :
    ViewBindingFragment<QuickFilterViewBinding>({ inflater, container, attach ->
        QuickFilterViewBinding.inflate(inflater, container, attach)
    }) {
    // Must be injected before viewModel is first read, because the lazy delegate asks this factory
    // for the instance.
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var relatedTagsAdapter: RelatedTagsAdapter
    private var searchType: Int = 1

    // Shared with the hosting activity
    private val viewModel: BaseSearchViewModel by activityViewModels(factoryProducer = {
        viewModelFactory
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, or without the key, searchType keeps its default of 1.
        arguments?.let { bundle ->
            searchType = bundle.getInt(EXTRA_SEARCH_TYPE, 1)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        relatedTagsAdapter = RelatedTagsAdapter(itemClickListener = ::onRelatedTagsSelected)
        binding.quickFilters.apply {
            layoutManager = LinearLayoutManagerWrapper(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = relatedTagsAdapter
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the fragment becomes visible again, so each run adds a fresh
        // observer. onStop removes it again, so observers do not pile up and the adapter gets one
        // update per change.
        viewModel.relatedTagsListLiveData.observe(viewLifecycleOwner) {
            relatedTagsAdapter.setButtonList(it)
        }
    }

    override fun onStop() {
        super.onStop()
        viewModel.relatedTagsListLiveData.removeObservers(viewLifecycleOwner)
    }

    // The search runs first with the tapped position, then the list is reordered. The flag is the
    // button's selected state from its last bind, read before the adapter flipped the tag, so it
    // is the state before this tap.
    private fun onRelatedTagsSelected(relatedTagsPosition: Int, isRelatedTagSelected: Boolean) {
        viewModel.performRelatedTagsSearch(relatedTagsPosition)
        viewModel.sortRelatedTagsList(isRelatedTagSelected, relatedTagsPosition)
    }

    companion object {
        const val EXTRA_SEARCH_TYPE = "EXTRA_SEARCH_TYPE"
        const val FRAGMENT_TAG = "RelatedFragment"

        /**
         * Keeping the type in the arguments bundle lets the system restore it when it recreates
         * the fragment, and onCreate reads it back from there.
         */
        fun buildRelatedTagsFragment(searchType: Int = 1): RelatedTagsFragment {
            val relatedTagsFragment = RelatedTagsFragment()
            val bundle = Bundle()
            bundle.putInt(EXTRA_SEARCH_TYPE, searchType)
            relatedTagsFragment.arguments = bundle
            return relatedTagsFragment
        }
    }
}
