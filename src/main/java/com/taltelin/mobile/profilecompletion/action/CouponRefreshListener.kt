package com.taltelin.mobile.profilecompletion.action

/**
 * Callback interface for profile completion action requests.
 */
interface CouponRefreshListener {
    /**
     * Callback for when a task has successfully completed.
     */
    fun postOnSuccess()

    /**
     * Callback for when a task has failed or error'd out.
     */
    fun postOnFailure()
}
