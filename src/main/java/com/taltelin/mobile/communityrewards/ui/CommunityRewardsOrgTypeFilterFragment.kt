/*
 * Lets the user pick one organization type as a filter and hands the choice back through the
 * activity-scoped CommunityRewardsViewModel. On view creation it observes the type list and
 * loading flag, reads the current selection, builds the adapter, and fills it from the cached list
 * or asks the ViewModel to load types. Taps only change a local pending code. The apply button
 * writes that code to the ViewModel and closes the screen.
 */
package com.taltelin.mobile.communityrewards.ui

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.communityrewards.databinding.CommunityRewardsOrgTypeFilterBinding
import com.taltelin.mobile.communityrewards.util.OrgFilterAdapter
import com.taltelin.mobile.rewards.domain.OrgType
import com.taltelin.mobile.ui.ViewBindingFragment
import javax.inject.Inject

/**
 * Fragment that shows a list to choose a category (Organization type)
 * and apply it as the selected filter.
 */
class CommunityRewardsOrgTypeFilterFragment :
    ViewBindingFragment<CommunityRewardsOrgTypeFilterBinding>(CommunityRewardsOrgTypeFilterBinding::inflate),
    OrgFilterAdapter.AdapterHost {

    companion object {
        const val FRAGMENT_TAG = "CommunityRewardsOrgTypeFilterFragment"
        const val DEFAULT_ORG_TYPE_CODE = "All"
        val defaultOrgTypeList = listOf(OrgType("All", "All"))
    }

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: CommunityRewardsViewModel by activityViewModels { viewModelFactory }
    /**
     * Begins as the lone "All" entry and is rebuilt whenever types arrive, so "All" always sits at
     * index 0.
     */
    private var orgTypeList = defaultOrgTypeList
    private lateinit var adapter: OrgFilterAdapter
    /**
     * Pending choice, kept apart from the ViewModel until apply is pressed.
     */
    private lateinit var selectedOrgTypeCode: String

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeAll()
        selectedOrgTypeCode = viewModel.selectedOrgTypeCode
        adapter = OrgFilterAdapter(this, selectedOrgTypeCode)
        initViews()
        setupListeners()
    }

    /**
     * Adapter positions index orgTypeList including "All": with three loaded types, position 3 is
     * the third loaded type.
     */
    override fun onChecked(position: Int, selected: Boolean) {
        selectedOrgTypeCode = orgTypeList[position].orgTypeCode
    }

    private fun initViews() {
        binding.orgFilterRecyclerView.adapter = adapter
        val list = viewModel.orgTypesResultLiveData.value
        with(list) {
            if (!list.isNullOrEmpty()) {
                orgTypeList = defaultOrgTypeList + list
                adapter.orgTypes = orgTypeList
            } else {
                // Nothing cached yet, request the org types
                viewModel.getOrgTypes()
            }
        }
    }

    private fun observeAll() {
        viewModel.orgTypesResultLiveData.observe(viewLifecycleOwner) { list ->
            when {
                !list.isNullOrEmpty() -> {
                    orgTypeList = defaultOrgTypeList + list
                    adapter.orgTypes = orgTypeList
                }
                else -> {
                    // A null or empty result falls back to just "All", so position 0 stays valid.
                    orgTypeList = defaultOrgTypeList
                    adapter.orgTypes = orgTypeList
                }
            }
        }
        viewModel.orgTypesLoadingEventLiveData.observe(viewLifecycleOwner) { isLoading ->
            binding.orgTypesLoadingLayout.isVisible = isLoading
        }
    }

    private fun setupListeners() {
        binding.applyOrgFilterBtn.setOnClickListener {
            // The selection is committed only here, and leaving the screen any other way drops it.
            viewModel.selectedOrgTypeCode = selectedOrgTypeCode
            requireActivity().onBackPressed()
        }
    }
}
