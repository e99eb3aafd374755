/*
 * Lets the user view and change email subscription preferences. onCreate asks the activity-shared
 * MyAccountViewModel to fetch them, and the fetch result fills a sorted list backing a
 * RecyclerView adapter. The adapter reports each toggle through updateCheck, which edits that list
 * in place and marks the screen dirty. The save button is enabled only while the list is non-empty
 * and dirty; saving sends the list and calls clearCouponsCache. A successful update refreshes
 * coupons, sends analytics with the first-loaded selections, and closes the screen, while any
 * error shows a toast.
 */
package com.taltelin.mobile.myaccount.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltelin.design.components.KdsToast
import com.taltelin.design.components.ToastState
import com.taltelin.design.extensions.disable
import com.taltelin.design.extensions.enable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.customerprofile.service.CustomerProfileService
import com.taltelin.mobile.myaccount.action.MyAccountCouponRefreshAction
import com.taltelin.mobile.myaccount.databinding.ProfileSubscriptionBinding
import com.taltelin.mobile.myaccount.domain.UserEmailPreferenceAdapter
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.user.domain.UserEmailPreference
import javax.inject.Inject

/**
 * This is the fragment used to have user's email subscription
 */
class ProfileSubscriptionsFragment :
    ViewBindingFragment<ProfileSubscriptionBinding>(ProfileSubscriptionBinding::inflate),
    UserEmailPreferenceAdapter.UserEmailPreferenceDelegate {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: MyAccountViewModel by activityViewModels { viewModelFactory }

    @Inject
    internal lateinit var myAccountCouponRefreshAction: MyAccountCouponRefreshAction

    private var userEmailPreferenceAdapter: UserEmailPreferenceAdapter? = null
    private var subscriptions: ArrayList<UserEmailPreference> = ArrayList()
    /**
     * Holds each preference's selection as loaded; it is filled on every successful fetch, never
     * cleared, and given to the analytics call beside the edited list.
     */
    private var originalSubscriptions: HashMap<UserEmailPreference, Boolean> = hashMapOf()
    /**
     * Set by updateCheck; only a successful fetch resets it.
     */
    private var isDirtyState = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fetching in onCreate makes it run once per fragment instance, not on each view
        // recreation; the result arrives through the LiveData observed in observeAll.
        viewModel.getEmailSubscriptions()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.sendInitAppScenario(AnalyticsPageName.Account.EmailPreferences)
        // The list starts empty, so this disables the button until data arrives.
        setButtonState()
        binding.saveEmailSubscriptionsBtn.setOnClickListener {
            // Sends the same list instance the adapter edits, so it carries every toggle made so
            // far.
            viewModel.updateEmailSubscriptions(subscriptions)
            myAccountCouponRefreshAction.clearCouponsCache()
        }
        observeAll()
    }

    private fun observeAll() {
        viewModel.emailSubscriptionsResultLiveData.observe(
            viewLifecycleOwner,
            Observer { result ->
                when (result) {
                    is CustomerProfileService.GetEmailSubscriptionsResult.Success -> {
                        // A fresh list replaces the old one, and sorting uses
                        // UserEmailPreference's natural ordering.
                        subscriptions = ArrayList()
                        subscriptions.addAll(result.emailPreferences)
                        subscriptions.sort()
                        subscriptions.forEach {
                            originalSubscriptions[it] = it.selected
                        }
                        // Freshly loaded data counts as unchanged, so the button stays disabled
                        // until the next toggle.
                        isDirtyState = false
                        // The fragment is passed as the adapter's delegate, which is how toggles
                        // reach updateCheck.
                        userEmailPreferenceAdapter = UserEmailPreferenceAdapter(subscriptions, this)
                        binding.emailSubscriptionsList.apply {
                            adapter = userEmailPreferenceAdapter
                            layoutManager = LinearLayoutManager(context)
                        }
                        userEmailPreferenceAdapter?.notifyDataSetChanged()
                        setButtonState()
                    }
                    is CustomerProfileService.GetEmailSubscriptionsResult.Error -> displayErrorMessage(result.message)
                }
            }
        )
        viewModel.updateEmailSubscriptionsResultLiveData().observe(
            viewLifecycleOwner,
            Observer { result ->
                if (result == CustomerProfileService.SetEmailSubscriptionsResult.Success) {
                    myAccountCouponRefreshAction.refreshCoupons(true)
                    setButtonState()
                    viewModel.sendEmailSubscriptionsPreferencesAnalytics(
                        subscriptions, originalSubscriptions
                    )
                    viewModel.onEmailPreferencesSaved()
                    // Closes the screen after a successful save by dispatching a back press to the
                    // host activity.
                    requireActivity().onBackPressed()
                } else if (result is CustomerProfileService.SetEmailSubscriptionsResult.Error) {
                    setButtonState()
                    displayErrorMessage(result.message)
                }
            }
        )
    }

    private fun displayErrorMessage(msgToShow: String) {
        // Blank messages are skipped, so no empty toast is shown.
        if (msgToShow.isNotBlank()) {
            KdsToast(this, requireView(), 1).show("", msgToShow, ToastState.ERROR)
        }
    }

    override fun updateCheck(position: Int, selected: Boolean) {
        // position indexes the sorted list the adapter was built from, so position 2 edits the
        // third row shown.
        subscriptions[position].selected = selected
        isDirtyState = true
        userEmailPreferenceAdapter?.notifyDataSetChanged()
        setButtonState()
    }

    private fun setButtonState() {
        binding.apply {
            // For example, after loading 3 items with no toggles, isDirtyState is false and the
            // button stays disabled; the first toggle enables it.
            if (subscriptions.isNotEmpty() && isDirtyState) {
                saveEmailSubscriptionsBtn.enable()
            } else {
                saveEmailSubscriptionsBtn.disable()
            }
        }
    }
}
