package com.taltelin.mobile.substitutions.models

/**
 * Substitution window operating states
 */
enum class SubstitutionState {

    /** Loading the correct window state. */
    LOADING,

    /** Display all the options in the landing page. */
    LANDING,

    /** In the middle of accepting or rejecting substitutions */
    SUBACTION,

    /** Confirmation window after completing all substitution actions */
    CONFIRMATION,

    /** Confirmation window that is different due to not having any action */
    CONFIRMATION_NOACTION,

    /** Call is still being made to post all changes */
    CONFIRMATION_SENDING,

    /** Error to post all changes */
    CONFIRMATION_ERROR,

    /** After an error option to resend all changes */
    CONFIRMATION_RETRY,

    /** Data was sent successfully and the user can open up the confirmation screen from it */
    THANKYOU,

    /** Status returned that the sub is already completed */
    COMPLETED,

    /** The substitution window is expired. */
    SUBSTITUTION_WINDOW_EXPIRED,

    /** The Fulfillment window is expired. */
    PICKUP_WINDOW_EXPIRED,

    /** Any error that isn't the expired substitution or pickup window. */
    ERROR,

    /** Flag to dismiss the operation and finish */
    DISMISS
}
