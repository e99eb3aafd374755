/*
 * Carries either a list of summaries on success or the throwable on failure.
 */
package com.taltelin.mobile.rewards.domain

sealed class SummariesResult {
    data class Success(val summaries: List<RewardsProgramSummary>) : SummariesResult()
    data class Failure(val throwable: Throwable) : SummariesResult()
}
