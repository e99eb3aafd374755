/*
 * Opens a screen that shows a list of onboarding features by placing one onboarding fragment in
 * its content container. The top-level FeatureOnboardingActivity function builds the intent and
 * copies the features into an ArrayList extra. onCreate then reads that extra back and hands the
 * list to the fragment.
 */
package com.taltelin.mobile.coupon.onboarding.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.taltelin.mobile.coupon.onboarding.model.OnboardingFeatureWithArguments
import com.taltelin.mobile.databinding.FeatureOnboardingActivityBinding
import com.taltelin.mobile.ui.ViewBindingActivity

/**
 * Hosts a [FeatureOnboardingFragment] for the onboarding features passed in its intent.
 */
class FeatureOnboardingActivity :
    ViewBindingActivity<FeatureOnboardingActivityBinding>(FeatureOnboardingActivityBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the existing fragment, and replacing it would start a new fragment whose pager
        // begins at page 0.
        if (savedInstanceState == null) {
            // A missing extra becomes an empty list, so the fragment is still added, with no
            // pages.
            val features = intent.getParcelableArrayListExtra<OnboardingFeatureWithArguments<*>>(EXTRA_FEATURES).orEmpty()
            supportFragmentManager.beginTransaction()
                .replace(binding.contentContainer.id, FeatureOnboardingFragment.build(features))
                .commit()
        }
    }

    companion object {
        /**
         * The intent builder below and onCreate share this key, so both ends of the extra use the
         * same name.
         */
        internal const val EXTRA_FEATURES = "EXTRA_FEATURES"
    }
}

/**
 * The intent that opens the onboarding of [features], in that order.
 */
fun FeatureOnboardingActivity(
    context: Context,
    features: List<OnboardingFeatureWithArguments<*>>
): Intent = Intent(context, FeatureOnboardingActivity::class.java)
    .putParcelableArrayListExtra(FeatureOnboardingActivity.EXTRA_FEATURES, ArrayList(features))
