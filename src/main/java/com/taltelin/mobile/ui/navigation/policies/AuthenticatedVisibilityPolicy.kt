package com.taltelin.mobile.ui.navigation.policies

import com.taltelin.mobile.user.TaltelinUserManagerComponent
import javax.inject.Inject

/**
 * Shows a navigation item only while the user is signed in.
 */
internal class AuthenticatedVisibilityPolicy @Inject constructor(
    private val userComponent: TaltelinUserManagerComponent
) : VisibilityPolicy {
    override val visible: Boolean
        get() = userComponent.isAuthenticated
}
