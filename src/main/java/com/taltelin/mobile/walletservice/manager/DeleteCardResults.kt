/*
 * Lists the four fixed outcomes a card deletion can report, as singletons.
 */
package com.taltelin.mobile.walletservice.manager

sealed class DeleteCardResults {
    object Success: DeleteCardResults()
    object Failure: DeleteCardResults()
    object NotFound: DeleteCardResults()
    object NotAllowed: DeleteCardResults()
}
