/*
 * Holds one fixed BaseOnboardingDataModel for the push-notifications onboarding screen, built once
 * when the object is first accessed.
 */
package com.taltelin.mobile.onboarding.model

import com.taltelin.mobile.onboarding.R

object PushNotificationsOnboardingDataModel {

    /**
     * Each array holds one entry: one instruction string, one image and one content description.
     * Each button pairs a text string resource with an action string resource.
     */
    val model = BaseOnboardingDataModel(
        instructions = arrayOf(
            R.string.coupons_push_instructions
        ),
        title = R.string.push_notifications,
        backgroundImage = R.drawable.bg_onboarding_new_feature,
        images = arrayOf(
            OnboardingImageData(
                imageResourceName = R.drawable.onboarding_push_notifications_coupons
            )
        ),
        primaryButton = OnboardingButtonData(
            text = R.string.primary_button_turn_on_notifications_turn_on_notifications_text,
            action = R.string.primary_button_turn_on_notifications_action
        ),
        secondaryButton = OnboardingButtonData(
            text = R.string.secondary_button_turn_on_notifications_text,
            action = R.string.secondary_button_turn_on_notifications_action
        ),
        contentDescriptions = arrayOf(
            R.string.coupon_push_content_description
        )
    )
}
