package com.taltelin.mobile.profilecompletion.domain

/**
 * Profile Completion view
 */
sealed class ProfileCompletionView {

    /**
     * Initial/base view
     */
    object Initial : ProfileCompletionView()
}
