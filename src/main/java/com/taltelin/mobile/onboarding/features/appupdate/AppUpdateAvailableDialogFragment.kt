/*
 * Shows the update-available onboarding dialog as a passive view. onViewCreated attaches the
 * presenter, routes both buttons to it, loads the fixed content and then reports the dialog as
 * shown. The presenter answers clicks by calling openAppStore and dismissOnboarding back here.
 * onDestroyView detaches the presenter, so any later calls find no view.
 */
package com.taltelin.mobile.onboarding.features.appupdate

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.taltelin.mobile.R
import com.taltelin.mobile.banner.BannerHelper
import com.taltelin.mobile.onboarding.features.push.BaseOnboardingDialogFragment
import com.taltelin.mobile.onboarding.model.BaseOnboardingDataModel
import com.taltelin.mobile.onboarding.model.OnboardingButtonData
import javax.inject.Inject

/**
 * Tells the shopper that a newer version of the app is available and offers its store page.
 */
class AppUpdateAvailableDialogFragment : BaseOnboardingDialogFragment(), AppUpdateAvailableOnboardingContract.View {

    /**
     * Must be injected before onViewCreated runs; because the field is lateinit, reading it while
     * unset throws.
     */
    @Inject
    internal lateinit var presenter: AppUpdateAvailableOnboardingContract.Presenter

    /**
     * Fixed content: one instruction string, a title, a background and two buttons, each with
     * display text and an action string. There are no images and no content descriptions.
     */
    private val dataModel = BaseOnboardingDataModel(
        instructions = arrayOf(R.string.app_update_available_instructions),
        title = R.string.app_update_available_title,
        backgroundImage = R.drawable.bg_onboarding_new_feature,
        images = null,
        primaryButton = OnboardingButtonData(
            text = R.string.app_update_available_update,
            action = R.string.app_update_available_update_action
        ),
        secondaryButton = OnboardingButtonData(
            text = R.string.app_update_available_not_now,
            action = R.string.app_update_available_not_now_action
        ),
        contentDescriptions = null
    )

    override fun actionLayout(): Int = R.layout.onboarding_actions_default_primary_secondary

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached before the listeners are set, so any click has a view to call back.
        presenter.attachView(this)
        view.findViewById<TextView>(R.id.onboarding_primary_button).setOnClickListener { presenter.onUpdateClicked() }
        view.findViewById<TextView>(R.id.onboarding_secondary_button).setOnClickListener { presenter.onNotNowClicked() }
        loadUI(dataModel)
        // Called after loadUI, so the shown time is stored only once the content is in place.
        presenter.onShown()
    }

    override fun onDestroyView() {
        // Detaches before the base teardown, so presenter callbacks after this point become no-ops
        // instead of touching a destroyed view.
        presenter.detachView()
        super.onDestroyView()
    }

    override fun loadActions() {
        // There is no view yet, or none any longer, so there is nothing to label.
        val view = view ?: return
        view.findViewById<TextView>(R.id.onboarding_primary_button).text = getString(dataModel.primaryButton.text)
        view.findViewById<TextView>(R.id.onboarding_secondary_button).text = getString(dataModel.secondaryButton.text)
    }

    override fun openAppStore() {
        BannerHelper.goToPlayStore(requireContext(), requireContext().packageName)
    }

    override fun dismissOnboarding() {
        dismissAllowingStateLoss()
    }

    companion object {
        const val FRAGMENT_TAG = "AppUpdateAvailableDialogFragment"

        @JvmStatic
        fun create(): AppUpdateAvailableDialogFragment = AppUpdateAvailableDialogFragment()
    }
}
