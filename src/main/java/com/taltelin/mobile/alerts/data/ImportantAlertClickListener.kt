package com.taltelin.mobile.alerts.data

/**
 * Important alert click listener.
 *
 * Interface definition for important alert click event.
 *
 */
interface ImportantAlertClickListener {
    /**
     * Called when alerts clicked.
     * This should trigger by alert click events.
     * @param position position of the clicked alert.
     * @param linkText link text of the clicked alert.
     */
    fun onAlertClicked(position: Int, linkText: String)

    /**
     * Called when important alert is displayed on UI.
     * This should trigger when alert is displayed on the screen.
     * @param position position of the displayed alert.
     * @param body body of the displayed alert.
     */
    fun onAlertDisplayed(position: Int, body: String)
}
