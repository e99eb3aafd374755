/*
 * Declares a single callback a host implements to show a loading spinner.
 */
package com.taltelin.mobile.substitutions.fragments

interface ShowSpinnerInterface {
    fun showSpinner()
}
