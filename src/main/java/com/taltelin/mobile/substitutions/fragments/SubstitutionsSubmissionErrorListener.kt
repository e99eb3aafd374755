/*
 * Callbacks the submission-error dialog invokes when either button is pressed.
 */
package com.taltelin.mobile.substitutions.fragments

interface SubstitutionsSubmissionErrorListener {
    fun nextStepFromSubstitutionSubmissionError(): Unit?
    fun dismissSubstitutionSubmissionError()
}
