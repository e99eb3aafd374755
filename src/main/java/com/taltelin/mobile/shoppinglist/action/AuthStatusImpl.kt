/*
 * Answers AuthStatus by reading the user manager's isAuthenticated flag on every call, without
 * keeping a copy of its own.
 */
package com.taltelin.mobile.shoppinglist.action

import com.taltelin.mobile.user.TaltelinUserManagerComponent

import javax.inject.Inject

/**
 * Implementation of AuthStatus interface for accessing authentication status.
 *
 */
class AuthStatusImpl @Inject constructor(
    val taltelinUserManagerComponent: TaltelinUserManagerComponent
) : AuthStatus {

    override fun isAuthenticated(): Boolean = taltelinUserManagerComponent.isAuthenticated
}
