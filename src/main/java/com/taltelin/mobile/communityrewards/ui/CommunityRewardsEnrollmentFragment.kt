/*
 * Shows the user's community rewards enrollment: which organization they are enrolled with this
 * quarter and which one received their previous quarter's contribution. The fragment shares its
 * view model with the host activity and asks it to fetch the enrollments. It then picks the
 * current and previous-quarter entries from the returned list and fills two sections of the layout
 * from them. Filling the sections also pushes an enrollment status back to the view model.
 * Cancelling goes through a confirmation dialog, and a successful unenroll event triggers a fresh
 * fetch.
 */
package com.taltelin.mobile.communityrewards.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.design.extensions.gone
import com.taltelin.design.extensions.invisible
import com.taltelin.design.extensions.visible
import com.taltelin.mobile.communityrewards.R
import com.taltelin.mobile.communityrewards.analytics.EnrollmentStatus
import com.taltelin.mobile.communityrewards.databinding.CommunityRewardsEnrollmentBinding
import com.taltelin.mobile.communityrewards.domain.CommunityRewardsView
import com.taltelin.mobile.datetime.DateTimeUtil
import com.taltelin.mobile.rewards.domain.CommunityRewardsEnrollment
import com.taltelin.mobile.ui.ViewBindingFragment
import javax.inject.Inject

/**
 * Displays the community rewards status/enrollment details with respect to user account
 */
class CommunityRewardsEnrollmentFragment : ViewBindingFragment<CommunityRewardsEnrollmentBinding>(
    CommunityRewardsEnrollmentBinding::inflate
) {

    /**
     * Injected before use; the activityViewModels delegate is lazy and reads this factory only
     * when the view model is first accessed in onViewCreated.
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * One View model instance per host Activity and re-used by the children.
     */
    private val viewModel: CommunityRewardsViewModel by activityViewModels{ viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered against viewLifecycleOwner before the fetch starts, so results
        // of the request below reach the populate methods.
        observeAll()
        viewModel.getCommunityRewardsEnrollmentDetails(
            getString(R.string.community_rewards_enrollment_loading),
            getString(R.string.community_rewards_api_error)
        )
        // Sets the not-enrolled header as a starting value; populateCurrentQuarterEnrollment
        // replaces it once enrollments arrive.
        binding.changeOrganizationButtonHeader.text = viewModel.getBannerizedOrgChangeText(getString(R.string.community_rewards_not_enrolled_org_change_text))
        binding.changeEnrollmentButton.setOnClickListener {
            // The analytics scenario is sent before switching, while this screen is still the
            // active one.
            viewModel.sendChangeOrgStartNavigateScenario()
            viewModel.switchScreen(CommunityRewardsView.OrganizationSearch)
        }
        binding.cancelEnrollmentButton.setOnClickListener {
            showCancelEnrollmentDialog()
        }
    }

    /**
     * observe for viewModel events
     */
    private fun observeAll() {

        // A single entry feeds both sections, whatever its flags. A list of several entries is
        // searched separately for each section. A null or empty list falls to the default branch.
        viewModel.communityRewardsEnrollmentsLiveData.observe(viewLifecycleOwner) { communityRewardsEnrollments ->
            when {
                communityRewardsEnrollments != null && communityRewardsEnrollments.size == 1 -> {
                    populateCurrentQuarterEnrollment(communityRewardsEnrollments[0])
                    populatePreviousQuarterEnrollment(communityRewardsEnrollments[0])
                }
                communityRewardsEnrollments != null && communityRewardsEnrollments.size > 1 -> {
                    // For example, given [A enrolled with 0.0 donated, B not enrolled with 12.5
                    // donated], A fills the current section and B the previous one. With no match,
                    // a default-constructed enrollment is used instead.
                    val currentlyEnrolledNpo = communityRewardsEnrollments.firstOrNull { it.isCurrentlyEnrolled == true }
                        ?: CommunityRewardsEnrollment()
                    populateCurrentQuarterEnrollment(currentlyEnrolledNpo)
                    val prevQtrContributedNpo = communityRewardsEnrollments.firstOrNull { it.previousQuarterDonation > 0.0 } ?: CommunityRewardsEnrollment()
                    populatePreviousQuarterEnrollment(prevQtrContributedNpo)
                }
                else -> {
                    // Status is set first, but the populate calls below may overwrite it based on
                    // the default enrollment's values.
                    viewModel.setEnrollmentStatus(EnrollmentStatus.NEVER_ENROLLED)
                    populateCurrentQuarterEnrollment(CommunityRewardsEnrollment())
                    populatePreviousQuarterEnrollment(CommunityRewardsEnrollment())
                }
            }
        }

        // Only a true event refetches, so the screen is rebuilt from server data after a cancel; a
        // false event is ignored.
        viewModel.unEnrollEventLiveData.observe(viewLifecycleOwner) { isUnenrolled ->
            if (isUnenrolled) {
                viewModel.getCommunityRewardsEnrollmentDetails(
                    getString(R.string.community_rewards_enrollment_loading),
                    getString(R.string.community_rewards_api_error)
                )
            }
        }
    }

    /**
     * Updates response of the Current quarter enrollment
     */
    private fun populateCurrentQuarterEnrollment(
        communityRewardsEnrollment: CommunityRewardsEnrollment
    ) {
        // Must run before populatePreviousQuarterEnrollment, which reads the cancel button
        // visibility set in this method.
        if (communityRewardsEnrollment.isCurrentlyEnrolled) {
            binding.organizationName.visible()
            binding.cancelEnrollmentButton.visible()
            binding.enrollmentStatus.text =
                getString(R.string.community_rewards_currently_enrolled)
            
            // With a null date the date view's visibility and text are not touched here.
            communityRewardsEnrollment.enrollmentDate?.let {
                binding.enrollmentDate.visible()
                binding.enrollmentDate.text = DateTimeUtil.formatWithNormalDisplay(it)
            }
            binding.organizationName.text = communityRewardsEnrollment.npoName
            binding.changeOrganizationButtonHeader.text = getString(R.string.community_rewards_enrolled_org_change_text)
            binding.changeEnrollmentButton.text =
                getString(R.string.community_rewards_change_org_button_text)
            // Stored on the shared view model; the else branch clears it to null, so it is
            // non-null only while an enrollment is shown as current.
            viewModel.enrolledNpoNumber =communityRewardsEnrollment.npoNumber
            viewModel.setEnrollmentStatus(EnrollmentStatus.ENROLLED)
        } else {
            // Date and name are made invisible so they keep their layout space. The cancel button
            // is removed with gone(), and that GONE state is what marks "not enrolled" for the
            // previous-quarter check.
            binding.enrollmentDate.invisible()
            binding.organizationName.invisible()
            binding.cancelEnrollmentButton.gone()
            binding.enrollmentStatus.text =
                getString(R.string.community_rewards_not_enrolled)
            binding.changeOrganizationButtonHeader.text = viewModel.getBannerizedOrgChangeText(getString(R.string.community_rewards_not_enrolled_org_change_text))
            binding.changeEnrollmentButton.text =
                getString(R.string.community_rewards_search_org_button_text)
            viewModel.enrolledNpoNumber = null
            viewModel.setEnrollmentStatus(EnrollmentStatus.NEVER_ENROLLED)
        }
    }

    /**
     * Updates response of the previous quarter details
     */
    private fun populatePreviousQuarterEnrollment(
        communityRewardsEnrollment: CommunityRewardsEnrollment
    ) {
        // Only a strictly positive donation shows the section; 0.0 or a negative amount hides all
        // six views.
        val isPrevQuarterEnrolled = communityRewardsEnrollment.previousQuarterDonation > 0.0

        binding.previousQuarterHeader.visibility = if (isPrevQuarterEnrolled) View.VISIBLE else View.GONE
        binding.quarterlyContributionsText.visibility = if (isPrevQuarterEnrolled) View.VISIBLE else View.GONE
        binding.prevQuarterOrgNameHeader.visibility = if (isPrevQuarterEnrolled) View.VISIBLE else View.GONE
        binding.prevQuarterOrgContributionHeader.visibility = if (isPrevQuarterEnrolled) View.VISIBLE else View.GONE
        binding.prevQuarterOrgName.visibility = if (isPrevQuarterEnrolled) View.VISIBLE else View.GONE
        binding.prevQuarterOrgContribution.visibility = if (isPrevQuarterEnrolled) View.VISIBLE else View.GONE

        if (isPrevQuarterEnrolled) {
            binding.prevQuarterOrgName.text = communityRewardsEnrollment.npoName
            binding.prevQuarterOrgContribution.text =
                viewModel.getFormattedCurrency(communityRewardsEnrollment.previousQuarterDonation)
            // Upgrades the status only when not currently enrolled. For example, not enrolled with
            // 5.0 donated moves NEVER_ENROLLED to PREVIOUSLY_ENROLLED, while an enrolled user
            // stays ENROLLED.
            if (binding.cancelEnrollmentButton.visibility == View.GONE) {
                viewModel.setEnrollmentStatus(EnrollmentStatus.PREVIOUSLY_ENROLLED)
            }
        }
    }

    /**
     * Shows the dialog asking to confirm cancelling the enrollment
     */
    private fun showCancelEnrollmentDialog() {
        val builder: AlertDialog.Builder =
            AlertDialog.Builder(requireContext(), R.style.Theme_AlertDialog_Action)
        builder.setTitle(getString(R.string.community_rewards_cancel_dialog_title))
            .setMessage(getString(R.string.community_rewards_cancel_dialog_message))
            .setPositiveButton(R.string.common_yes) { _, _ ->
                viewModel.sendUnEnrollScenario()
                // The loading, success and error texts are resolved here and handed to the view
                // model. Completion comes back through unEnrollEventLiveData, which triggers the
                // refetch.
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

    companion object{
        /**
         * Constant string tag for this fragment class.
         */
        const val FRAGMENT_TAG = "CommunityRewardsEnrollmentFragment"
    }
}
