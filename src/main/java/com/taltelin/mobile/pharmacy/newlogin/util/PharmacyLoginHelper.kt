package com.taltelin.mobile.pharmacy.newlogin.util

import com.taltelin.mobile.dagger.IoDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Thin wrapper over the login manager whose only addition is moving each call onto the IO
 * dispatcher.
 */
class PharmacyLoginHelper @Inject constructor(
    private val manager: PharmacyLoginManager,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) {
    /**
     * A function to transfer the trusted List and Trust IDs.
     */
    suspend fun transferTrustedList() {
        // Every manager call runs on the injected IO dispatcher, so callers can suspend from the
        // main thread without blocking it.
        withContext(dispatcher) {
            manager.transferTrustedList()
        }
    }

    /**
     * A function to get the SessionID for the given OAuth token.
     */
    suspend fun getSessionId(oAuthToken: String) =
        withContext(dispatcher) { manager.getSessionId(oAuthToken) }

    /**
     * A function to validate an answer.
     */
    suspend fun validateAnswer(
        questionId: String,
        groupNumber: Int,
        answer: String,
        userId: String,
        rememberMe: Boolean
    ) = withContext(dispatcher) {
        // Arguments are forwarded unchanged; whatever the manager returns or throws reaches the
        // caller.
        manager.validateAnswer(
            questionId,
            groupNumber,
            answer,
            userId,
            rememberMe
        )
    }

    /**
     * A function to fetch user's Patient Profile
     */
    suspend fun fetchPatientProfile() = withContext(dispatcher) {
        manager.getPatientProfile()
    }
}
