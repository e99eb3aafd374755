package com.taltelin.mobile.authentication

/**
 * An action to create a contract with any class requiring to notify
 * of the authentication state change.
 */
public interface AuthenticationChangeAction {

    /**
     * Notifies all class implementing the action of the latest authentication state change.
     *
     * @param isAuthenticated whether the latest state is authenticated or not.
     */
    public suspend fun onAuthenticationChanged(isAuthenticated: Boolean)
}
