package com.taltelin.mobile.registration.domain

/** Used to handle back press */
interface HandlesBackPress {
    /**
     * Returns true when the press has been handled. Callers should then skip the default back
     * behavior.
     */
    fun handleBackPress(): Boolean
}
