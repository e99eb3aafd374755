/*
 * Contract that the activity hosting the substitutions flow fulfils: screen navigation, progress
 * and dialog control, and access to its Handler and shared view model. The submission-error dialog
 * requires its attaching context to implement it and calls nextStep when the user retries.
 */
package com.taltelin.mobile.substitutions.interfaces

import android.os.Handler
import com.taltelin.mobile.substitutions.models.SubstitutionState
import com.taltelin.mobile.substitutions.viewmodels.SubstitutionsViewModel

interface SubstitutionsHost {
    fun loadIntroFragment()
    fun loadSubActionFragment()
    fun loadConfirmationFragment()
    fun loadCompletedFragment(route: SubstitutionState)
    fun loadGetOrderErrorFragment()
    fun finish()
    fun nextStep(): Unit?
    fun goToExpiredPage()
    fun hideProgressFrame()
    fun showSubmissionErrorDialog()
    fun setSendingSubmissionState(): Unit?
    fun goToConfirmationPage()
    fun dismissSubstitutions()
    fun goToSubaction()
    fun completeSubstitutions()
    fun confirmSubstitutions()
    val handler: Handler
    val viewModel: SubstitutionsViewModel
}
