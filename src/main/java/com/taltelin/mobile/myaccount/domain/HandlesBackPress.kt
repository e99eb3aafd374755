/*
 * Contract for a screen to report whether it holds unsaved changes.
 */
package com.taltelin.mobile.myaccount.domain

interface HandlesBackPress {
    fun hasUnsavedChanges(): Boolean
}
