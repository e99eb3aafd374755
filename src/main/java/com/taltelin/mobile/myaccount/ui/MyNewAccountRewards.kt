package com.taltelin.mobile.myaccount.ui

import com.taltelin.mobile.rewards.domain.RewardsProgramSummary
import com.taltelin.mobile.util.Either

/**
 * Loads the rewards program summaries for the current banner.
 */
internal fun fetchRewardsProgramSummaries(model: MyNewAccountViewModel): Either<Exception, List<RewardsProgramSummary>> =
    model.loyaltyRewardsManager
        .getRewardsProgramSummaries(model.taltelinBanner.bannerKey)
