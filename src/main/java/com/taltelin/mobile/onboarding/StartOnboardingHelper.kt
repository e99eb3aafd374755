package com.taltelin.mobile.onboarding

import com.taltelin.mobile.context.TaltelinPreferencesManager

/**
 * The start-of-app onboarding state kept in the preferences; sign-out turns the "start my cart"
 * onboarding off again.
 */
object StartOnboardingHelper {

    private const val KEY_LOAD_START_MY_CART = "ONBOARDING_LOAD_START_MY_CART"

    @JvmStatic
    fun setLoadStartMyCart(preferencesManager: TaltelinPreferencesManager, load: Boolean) {
        preferencesManager.setBoolean(KEY_LOAD_START_MY_CART, load)
    }
}
