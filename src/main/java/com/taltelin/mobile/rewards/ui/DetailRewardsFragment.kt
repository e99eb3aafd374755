/*
 * Declares a rewards-details fragment that hands its generated binding's inflate function to the
 * generic base class and adds nothing else.
 */
package com.taltelin.mobile.rewards.ui

import com.taltelin.mobile.databinding.FragmentRewardsDetailsBinding
import com.taltelin.mobile.ui.ViewBindingFragment

class DetailRewardsFragment : ViewBindingFragment<FragmentRewardsDetailsBinding>(FragmentRewardsDetailsBinding::inflate) {
    companion object {
        const val TAG = "DetailRewardsFragment"
    }

}
