/*
 * Runs the community rewards flow in one activity driven by three LiveData streams from its view
 * model: the current screen, progress dialog messages and toasts. Each screen value maps to a
 * fragment that swap places in the content container. On a fresh start the activity asks the view
 * model for the enrollment screen. After recreation it relies on the fragments the fragment
 * manager restores.
 */
package com.taltelin.mobile.communityrewards.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.taltelin.design.components.KdsToast
import com.taltelin.mobile.communityrewards.R
import com.taltelin.mobile.communityrewards.databinding.CommunityRewardsActivityBinding
import com.taltelin.mobile.communityrewards.domain.CommunityRewardsView
import com.taltelin.mobile.ui.ViewBindingActivity
import com.taltelin.mobile.ui.dialog.ProgressDialogFragment
import javax.inject.Inject

/**
 * Hosts the community rewards screens (current enrollment, organization type filter and
 * organization search) and swaps them as the view model's screen changes.
 */
class CommunityRewardsActivity :
    ViewBindingActivity<CommunityRewardsActivityBinding>(CommunityRewardsActivityBinding::inflate) {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * viewModels resolves lazily on first use in onCreate, so viewModelFactory must be set by then
     * or the lateinit read throws.
     */
    private val viewModel: CommunityRewardsViewModel by viewModels { viewModelFactory }

    private var progressDialog: ProgressDialogFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.community_rewards_title)
        viewModel.communityRewardsViewLiveData.observe(this) { view ->
            when (view) {
                CommunityRewardsView.CurrentEnrollment -> swap(
                    CommunityRewardsEnrollmentFragment(),
                    CommunityRewardsEnrollmentFragment.FRAGMENT_TAG,
                    false
                )
                CommunityRewardsView.OrganizationTypeFilter -> swap(
                    CommunityRewardsOrgTypeFilterFragment(),
                    CommunityRewardsOrgTypeFilterFragment.FRAGMENT_TAG,
                    true
                )
                CommunityRewardsView.OrganizationSearch -> swap(
                    CommunityRewardsOrgSearchFragment(),
                    CommunityRewardsOrgSearchFragment.FRAGMENT_TAG,
                    true
                )
            }
        }
        // A null message hides the progress dialog; any other message shows it.
        viewModel.progressDialogEventLiveData.observe(this) { message ->
            progressDialog?.takeIf { it.dialog?.isShowing == true }?.dismiss()
            // The old dialog is dismissed only if it is still showing, so each new message
            // replaces the dialog rather than stacking a second one. A null message leaves the
            // field null.
            progressDialog = message?.let {
                ProgressDialogFragment.buildProgressDialogFragment(it, true)
                    .also { dialog -> dialog.show(supportFragmentManager, "ProgressDialog") }
            }
        }
        viewModel.toastEventLiveData.observe(this) { toast ->
            toast?.let {
                // A null toast event shows nothing, and a missing title or message is shown as an
                // empty string.
                KdsToast(this, binding.contentContainerWrapper, 0)
                    .show(it.title.orEmpty(), it.message.orEmpty(), it.toastState)
            }
        }
        // Skipped after recreation, so a rotation does not send the user back to enrollment from
        // the filter or search screen.
        if (savedInstanceState == null) {
            viewModel.switchScreen(CommunityRewardsView.CurrentEnrollment)
        }
    }

    /**
     * The filter and search screens go on the back stack, so back returns to the enrollment.
     */
    private fun swap(fragment: Fragment, tag: String, addToBackStack: Boolean) {
        // A fragment with this tag is already attached when LiveData redelivers the current screen
        // to a new observer, for example after rotation. Returning here avoids a duplicate
        // fragment and a second back stack entry.
        if (supportFragmentManager.findFragmentByTag(tag) != null) return
        supportFragmentManager.beginTransaction()
            .replace(binding.communityRewardsContent.id, fragment, tag)
            .apply { if (addToBackStack) addToBackStack(tag) }
            .commit()
    }

    companion object {
        @JvmStatic
        fun buildIntent(context: Context): Intent = Intent(context, CommunityRewardsActivity::class.java)
    }
}
