/*
 * Lets the user search for organizations by text and by a type code, list the matches, and enroll
 * in one or cancel an enrollment. A query from the search view, together with the type code held
 * in the activity-scoped view model, goes through organizationSearch to viewModel.npoSearch.
 * Results, loading state and enrollment outcomes come back through LiveData observers, which
 * update the list, the result count, the empty text and the error message. The fragment keeps the
 * last result list and the type code it last searched with, so a recreated view can skip searching
 * again. The adapter must exist before the observers fire, and LiveData only delivers once the
 * view lifecycle has started, which happens after onViewCreated returns.
 */
package com.taltelin.mobile.communityrewards.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.taltelin.design.extensions.gone
import com.taltelin.design.extensions.visible
import com.taltelin.mobile.communityrewards.R
import com.taltelin.mobile.communityrewards.databinding.CommunityRewardsOrgSearchBinding
import com.taltelin.mobile.communityrewards.domain.CommunityRewardsView
import com.taltelin.mobile.communityrewards.util.NpoAdapter
import com.taltelin.mobile.productcatalog.productdetails.ui.ItemOffsetDecoration
import com.taltelin.mobile.rewards.domain.Npo
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.ui.util.GUIUtil
import javax.inject.Inject
import androidx.lifecycle.ViewModelProvider

/**
 * Fragment used for discovering retail rewards program by searching for an organization or search
 * through specific organization categories.
 */
class CommunityRewardsOrgSearchFragment :
    ViewBindingFragment<CommunityRewardsOrgSearchBinding>(
        inflate = CommunityRewardsOrgSearchBinding::inflate
    ),
    NpoAdapter.AdapterHost {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so the type code chosen on the filter screen is read here.
     */
    private val viewModel by activityViewModels<CommunityRewardsViewModel> { viewModelFactory }

    private lateinit var npoAdapter: NpoAdapter

    /**
     * Holds only the last non-empty result, because failed and empty results never overwrite it;
     * as a fragment field it survives view recreation.
     */
    private var npoList: List<Npo> = emptyList()

    /**
     * Type code of the last search issued; "All" means no type narrowing and hides the count
     * unless there is query text.
     */
    private var selectedOrgTypeCode: String = "All"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeAll()
        npoAdapter = NpoAdapter(this, viewModel.enrolledNpoNumber)
        initViews()
        setListeners()

        // Searches again only when the filter changed or nothing is held. For example, picking a
        // different type on the filter screen and coming back makes the codes differ, so the
        // current query text is searched with the new type.
        if (selectedOrgTypeCode != viewModel.selectedOrgTypeCode ||
            npoList.isEmpty()
        ) {
            organizationSearch(binding.organizationSearchInput.orgSearchView.query.toString())
        }
    }

    override fun onEnrollClicked(
        npoName: String,
        npoNumber: String,
        position: Int
    ) {
        // Hands the view model the row position, the list size, the current query and localized
        // loading and error text.
        viewModel.enrollInOrganization(
            position,
            npoList.size,
            binding.organizationSearchInput.orgSearchView.query.toString(),
            npoName,
            npoNumber,
            getString(R.string.community_rewards_enroll_loading),
            getString(R.string.community_rewards_enroll_error_message)
        )
    }

    override fun onUnEnrollClicked(position: Int) {
        // The position is not used; cancellation acts on the organization the view model holds as
        // enrolled.
        showCancelEnrollmentDialog()
    }

    private fun observeAll() {
        viewModel.npoSearchResultsLiveData.observe(
            viewLifecycleOwner,
            {
                GUIUtil.hideSoftKeyboard(binding.organizationSearchInput.orgSearchView)

                val hasQuery: Boolean = binding.organizationSearchInput.orgSearchView.query.isNotEmpty()
                val isTypeSelected: Boolean = selectedOrgTypeCode != "All"

                // A null value marks a failed search and shows the API error; an empty list marks
                // no matches and hides it.
                if (it == null) {
                    // Search failed
                    binding.organizationSearchResultCount.gone()
                    binding.npoSearchEmptyListText.visible()
                    binding.communityRewardsApiErrorMessage.visible()
                } else if (it.isEmpty()) {
                    // Empty State
                    binding.organizationSearchResultCount.isVisible = hasQuery || isTypeSelected
                    // The count text is formatted with EMPTY_LIST_SIZE, so it reads zero
                    // organizations.
                    binding.organizationSearchResultCount.text = String.format(
                        getString(R.string.community_rewards_npo_organizations_found),
                        EMPTY_LIST_SIZE
                    )
                    binding.npoSearchEmptyListText.visible()
                    binding.communityRewardsApiErrorMessage.gone()
                } else {
                    binding.npoSearchEmptyListText.gone()
                    // Show Org List
                    npoList = it
                    npoAdapter.npoList = npoList
                    binding.organizationSearchResultCount.isVisible = hasQuery || isTypeSelected
                    binding.organizationSearchResultCount.text = String.format(
                        getString(R.string.community_rewards_npo_organizations_found),
                        npoList.size
                    )
                    binding.communityRewardsApiErrorMessage.gone()
                }
            }
        )

        viewModel.enrollEventLiveData.observe(
            viewLifecycleOwner,
        ) {
            if (it) {
                // A successful enrollment leaves this screen.
                requireActivity().onBackPressed()
            }
        }

        viewModel.unEnrollEventLiveData.observe(
            viewLifecycleOwner,
            {
                if (it) {
                    // The adapter receives the enrolled number only at construction, so it is
                    // rebuilt with null and reattached to redraw every row as not enrolled.
                    viewModel.enrolledNpoNumber = null
                    npoAdapter = NpoAdapter(this, viewModel.enrolledNpoNumber)
                    npoAdapter.npoList = npoList
                    binding.npoRecyclerview.adapter = npoAdapter
                }
            }
        )

        viewModel.orgSearchLoadingEventLiveData.observe(
            viewLifecycleOwner,
        ) {
            if (it) {
                binding.npoSearchEmptyListText.gone()
                binding.organizationSearchResultCount.gone()
                binding.communityRewardsApiErrorMessage.gone()
                // Clears stale rows so they do not show beside the loading layout; the held
                // npoList is left unchanged.
                if (npoAdapter.npoList.isNotEmpty()) {
                    npoAdapter.npoList = emptyList()
                }
            }

            // Follows the flag both ways, so the loading layout hides again once loading ends.
            binding.npoSearchLoadingLayout.isVisible = it
        }
    }

    private fun initViews() {
        binding.npoRecyclerview.let {
            it.adapter = npoAdapter
            it.addItemDecoration(
                ItemOffsetDecoration(
                    requireContext(),
                    R.dimen.kds_space_8
                )
            )
        }
    }

    private fun setListeners() {
        binding.organizationFilterButton.setOnClickListener {
            viewModel.switchScreen(CommunityRewardsView.OrganizationTypeFilter)
        }

        binding.organizationSearchInput.orgSearchView.setOnQueryTextListener(textChangeListener)
    }

    private fun searchInputSubmit() {
        val searchQuery = binding.organizationSearchInput.orgSearchView.query.toString()
        // Dropping focus keeps the keyboard from reopening after submit.
        binding.organizationSearchInput.orgSearchView.clearFocus()
        organizationSearch(searchQuery)
    }

    private fun organizationSearch(searchQuery: String?) {
        GUIUtil.hideSoftKeyboard(binding.organizationSearchInput.orgSearchView)
        binding.organizationSearchResultCount.gone()
        binding.npoSearchEmptyListText.gone()
        binding.communityRewardsApiErrorMessage.gone()
        npoAdapter.npoList = emptyList()
        // Records the code used for this search, so the check in onViewCreated can detect a later
        // filter change.
        selectedOrgTypeCode = viewModel.selectedOrgTypeCode
        viewModel.npoSearch(selectedOrgTypeCode, searchQuery)
    }

    private val textChangeListener = object : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String?): Boolean {
            searchInputSubmit()
            return true
        }

        override fun onQueryTextChange(newText: String?): Boolean {
            // Only a blank query searches on change, giving type-only results; non-blank text
            // waits for submit.
            if (newText.isNullOrBlank()) {
                organizationSearch(null)
            }
            return true
        }
    }

    private fun showCancelEnrollmentDialog() {
        AlertDialog.Builder(
            requireContext(),
            R.style.Theme_AlertDialog_Action
        ).setTitle(getString(R.string.community_rewards_cancel_dialog_title))
            .setMessage(getString(R.string.community_rewards_cancel_dialog_message))
            .setPositiveButton(R.string.common_yes) { _, _ ->
                viewModel.sendUnEnrollScenario()
                // The outcome returns through unEnrollEventLiveData, which resets the enrolled
                // number and rebuilds the adapter.
                viewModel.unEnroll(
                    getString(R.string.community_rewards_unenroll_loading),
                    getString(R.string.community_rewards_cancel_enrollment_success_message),
                    getString(R.string.community_rewards_cancel_enrollment_error_message)
                )
            }
            .setNegativeButton(R.string.common_no) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    companion object {
        const val FRAGMENT_TAG: String = "CommunityRewardsOrgSearchFragment"

        const val EMPTY_LIST_SIZE: Int = 0
    }
}
