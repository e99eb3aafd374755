/*
 * Sets the toolbar title and places a RewardsCenterFragment in the content container.
 */
package com.taltelin.mobile.loyaltyrewards.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.taltelin.mobile.loyaltyrewards.R
import com.taltelin.mobile.loyaltyrewards.databinding.ActivityRewardsCenterBinding
import com.taltelin.mobile.ui.ViewBindingActivity

/**
 * Hosts the [RewardsCenterFragment] under the rewards toolbar.
 */
class RewardsCenterActivity :
    ViewBindingActivity<ActivityRewardsCenterBinding>(ActivityRewardsCenterBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.rewardsToolbar.toolbar.setTitle(R.string.rewards_center_title)
        // On recreation the fragment manager restores the existing fragment; replacing it then
        // would swap in a new fragment and lose the restored one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.contentContainer.id, RewardsCenterFragment())
                .commit()
        }
    }

    companion object {
        @JvmStatic
        fun buildIntent(context: Context): Intent = Intent(context, RewardsCenterActivity::class.java)
    }
}
