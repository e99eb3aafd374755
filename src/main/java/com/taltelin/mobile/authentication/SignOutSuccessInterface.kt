package com.taltelin.mobile.authentication

/**
 * Interface to provide sign out info to the caller of user's sign out to provide information
 * of sign out success to create a chain of events.
 */
public interface SignOutSuccessInterface {

    /**
     * Gets called when sign out is complete
     */
    public fun signOutSuccessful()
}
