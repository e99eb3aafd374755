package com.taltelin.mobile.onboarding.model

import androidx.annotation.StringRes

/**
 * A button of an onboarding dialog.
 *
 * @property text the resource id of the button's label
 * @property action the resource id of the action name the button carries as its tag
 */
data class OnboardingButtonData(@StringRes val text: Int, @StringRes val action: Int)
