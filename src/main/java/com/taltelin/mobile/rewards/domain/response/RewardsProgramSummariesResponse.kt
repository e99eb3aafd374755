/*
 * Holds a required, read-only list of rewards program summaries, and unlike the other responses
 * here it is not Parcelable.
 */
package com.taltelin.mobile.rewards.domain.response

import com.taltelin.mobile.rewards.domain.RewardsProgramSummary

data class RewardsProgramSummariesResponse(val summaries: List<RewardsProgramSummary>)
