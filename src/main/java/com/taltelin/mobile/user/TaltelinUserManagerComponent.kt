package com.taltelin.mobile.user

import com.taltelin.mobile.core.application.ApplicationComponent

interface TaltelinUserManagerComponent : ApplicationComponent, TaltelinUser {

    /**
     * Null while no user has been set through updateUser.
     */
    val user: TaltelinUser?

    /**
     * Whether the user is authenticated.
     */
    val isAuthenticated: Boolean

    /**
     * Update the current user.
     */
    fun updateUser(taltelinUser: TaltelinUser?)

}
