/*
 * Runs pharmacy sign-in: an OAuth token is exchanged for a session, then a user in the trusted set
 * gets patient profiles at once and anyone else gets security questions, whose answer goes through
 * validateAnswer. Trusted users live in preferences only as hashes of the delimited user id, in
 * one string set that transferTrustedList fills, addTrustedUser extends and checkIfTrustedUser
 * reads. Each service result is mapped to a sealed result class, so callers handle one branch per
 * outcome. The trust check reads only preferences, so until transferTrustedList has run, users
 * listed only in the repository are not recognised.
 */
package com.taltelin.mobile.pharmacy.newlogin.util

import androidx.annotation.WorkerThread
import com.taltelin.mobile.components.extensions.sha256
import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.pharmacy.newlogin.service.PharmacyLoginService
import com.taltelin.mobile.pharmacy.newlogin.service.model.SecurityQuestionsResponse
import com.taltelin.mobile.pharmacy.newlogin.service.model.WebSignInResponse
import com.taltelin.mobile.pharmacy.newpatientprofile.model.PatientProfile
import com.taltelin.mobile.pharmacy.util.OldPatientProfileConversion
import com.taltelin.mobile.pharmacy.util.PharmacyUtil
import javax.inject.Inject

/**
 * Entries of the trusted set are hashes of the delimited user id, never the raw id.
 */
private typealias TrustedUserHash = String

class PharmacyLoginManager @Inject constructor(
    private val service: PharmacyLoginService,
    private val pharmacyUtil: PharmacyUtil,
    private val preferenceManager: TaltelinPreferencesManager,
    private val oldPatientProfileConversion: OldPatientProfileConversion
) {
    companion object {
        /**
         * Once this flag is true, transferTrustedList does nothing on later calls.
         */
        private const val TRUSTED_USERS_TRANSFERRED = "TRUSTED_USERS_TRANSFERRED"
        /**
         * Key of the string set holding the user-id hashes.
         */
        private const val TRUSTED_USERS_SET = "TRUSTED_USERS_SET"
        // wraps the user id on both sides before hashing
        private const val USER_DELIMITER = "#PHUSR#"
    }

    /**
     * The flag is written only after the set, so if the work throws first, the next call repeats
     * the copy. For example, user id "a" is hashed as "#PHUSR#a#PHUSR#". toSet drops duplicate
     * ids, and an empty repository list stores an empty set and still sets the flag.
     */
    @WorkerThread
    fun transferTrustedList() {
        // one-time copy of the trusted users into the preference set
        if (!preferenceManager.getBoolean(TRUSTED_USERS_TRANSFERRED, false)) {
            // get users from the user repository
            val trustedUsers = pharmacyUtil.pharmacyUserRepo.listOfTrustedUsers

            // hash each user id the same way checkIfTrustedUser does
            val trustedUsersHashTransferSet = trustedUsers
                .map { "$USER_DELIMITER${it.userId}$USER_DELIMITER".sha256() }
                .toSet()

            // save it in the shared prefs
            preferenceManager.setStringSet(TRUSTED_USERS_SET, trustedUsersHashTransferSet)

            // mark the transfer as done so it is not repeated
            preferenceManager.setBoolean(TRUSTED_USERS_TRANSFERRED, true)
        }
    }

    /**
     * A service failure keeps the service response code, and a success is passed on for parsing.
     */
    @WorkerThread
    fun getSessionId(oAuthToken: String): LoginResult {
        return when (val result =
            service.getSessionId(oAuthToken)) {
            is PharmacyLoginService.SessionIdServiceResult.Success -> getSessionIdResultParse(
                result.response
            )
            is PharmacyLoginService.SessionIdServiceResult.Failure -> LoginResult.Failure(
                result.responseCode
            )
        }
    }

    /**
     * The checks run in order, so a response that is both locked and unlinked gives AccountLocked,
     * and only linked, unlocked accounts reach the token and email checks.
     */
    @WorkerThread
    private fun getSessionIdResultParse(sessionIdResponse: WebSignInResponse): LoginResult {
        return when {
            sessionIdResponse.accountLocked -> LoginResult.AccountLocked(sessionIdResponse.message)
            sessionIdResponse.accountTemporarilyUnlocked -> LoginResult.AccountTemporarilyUnLocked
            !sessionIdResponse.isLinked -> LoginResult.UnlinkedAccount
            else -> {
                // if token is not null && email id is not null
                return sessionIdResponse.sessionToken?.takeIf { !it.isBlank() }
                    ?.let { sessionToken ->
                        sessionIdResponse.email?.takeIf { !it.isBlank() }
                            ?.let { userId ->
                                pharmacyUtil.setSessionToken(sessionToken)
                                // Reached only when both the session token and the email are
                                // non-null and not blank, otherwise the result is Failure(-1). The
                                // email serves as the user id, and the token is stored before
                                // either branch, so it is set whether the user gets profiles or
                                // questions.
                                if (checkIfTrustedUser(userId)) {
                                    // A trusted user skips the security questions, and the profile
                                    // fetch outcome becomes the login result.
                                    getPatientProfile().let { result ->
                                        when (result) {
                                            is FetchPatientProfileResult.Failure -> {
                                                LoginResult.PatientProfileFailure(result.responseCode)
                                            }
                                            is FetchPatientProfileResult.Success -> {
                                                LoginResult.SuccessLogin(result.patientProfiles)
                                            }
                                        }
                                    }

                                } else getSecurityQuestions(userId)
                            }
                    } ?: LoginResult.Failure(-1)
            }
        }
    }

    /**
     * userId is not sent to the service. It is hashed into the trusted set only when the answer is
     * valid and rememberMe is true.
     */
    @WorkerThread
    fun validateAnswer(
        questionId: String,
        groupNumber: Int,
        answer: String,
        userId: String,
        rememberMe: Boolean
    ): ValidateAnswerResult {
        // Whitespace-only input counts as blank, so the service is not called.
        if (answer.isBlank() || questionId.isBlank())
            return ValidateAnswerResult.InvalidAnswer

        return when (val result =
            service.validateAnswer(questionId, groupNumber, answer, rememberMe)) {
            is PharmacyLoginService.ValidateAnswerServiceResult.Success -> {
                when {
                    // Lock is checked before validity, so a locked response gives AccountLocked
                    // even if it is also marked valid.
                    result.response.isLocked -> ValidateAnswerResult.AccountLocked
                    result.response.isValid -> {
                        if (rememberMe)
                            // The user is stored before the profile fetch, so they stay trusted
                            // even if that fetch fails.
                            addTrustedUser(userId)

                        getPatientProfile().let { result ->
                            when (result) {
                                is FetchPatientProfileResult.Failure -> {
                                    ValidateAnswerResult.PatientProfileFailure(result.responseCode)
                                }
                                is FetchPatientProfileResult.Success -> {
                                    ValidateAnswerResult.SuccessLogin(result.patientProfiles)
                                }
                            }
                        }
                    }
                    else -> ValidateAnswerResult.InvalidAnswer
                }
            } 
            is PharmacyLoginService.ValidateAnswerServiceResult.Failure -> {
                ValidateAnswerResult.Failure(result.responseCode)
            }
        }
    }

    /**
     * The user id goes back with the questions, so the caller still has it when it calls
     * validateAnswer.
     */
    @WorkerThread
    private fun getSecurityQuestions(userId: String): LoginResult {
        return when (val result = service.getSecurityQuestions()) {
            is PharmacyLoginService.SecurityQuestionsServiceResult.Success -> {
                LoginResult.SecurityQuestions(result.response, userId)
            }
            is PharmacyLoginService.SecurityQuestionsServiceResult.Failure -> {
                LoginResult.SecurityQuestionFailure(result.responseCode)
            }
        }
    }

    /**
     * An empty profile list still gives Success with an empty list.
     */
    @WorkerThread
    fun getPatientProfile(): FetchPatientProfileResult {
        return when (val result = service.getPatientProfiles()) {
            is PharmacyLoginService.ProfileResult.Success -> {
                val profileList = result.profiles

                // The return value is not used. The call runs for its effect before the new-style
                // profiles are built.
                oldPatientProfileConversion.convertToOldPatientProfile(profileList)

                // One PatientProfile per response entry, in the same order.
                val patientProfileList = profileList.map { patientProfileResponse ->
                    PatientProfile.build(
                        patientProfileResponse
                    )
                }

                FetchPatientProfileResult.Success(patientProfileList)
            }
            is PharmacyLoginService.ProfileResult.Failure -> {
                FetchPatientProfileResult.Failure(result.responseCode)
            }
        }
    }

    /**
     * Must build the hash exactly as transferTrustedList and addTrustedUser do, or no lookup
     * matches. The id is used as given, so ids that differ only in case or spacing are different
     * entries.
     */
    private fun checkIfTrustedUser(userId: String): Boolean {
        val userIdHashed = "$USER_DELIMITER$userId$USER_DELIMITER".sha256()
        val trustedUsersSet =
            preferenceManager.getStringSet(TRUSTED_USERS_SET, emptySet<TrustedUserHash>())
        return trustedUsersSet.contains(userIdHashed)
    }

    /**
     * Reads the set, adds the hash and writes it back, so adding a user who is already trusted
     * leaves the set unchanged.
     */
    private fun addTrustedUser(userId: String) {
        val userIdHash = "$USER_DELIMITER$userId$USER_DELIMITER".sha256()
        val trustedUsersSet =
            preferenceManager.getStringSet(TRUSTED_USERS_SET, mutableSetOf<TrustedUserHash>())
        trustedUsersSet.add(userIdHash)
        preferenceManager.setStringSet(TRUSTED_USERS_SET, trustedUsersSet)
    }

    sealed class FetchPatientProfileResult {
        data class Success(
            val patientProfiles: List<PatientProfile>
        ) : FetchPatientProfileResult()

        data class Failure(val responseCode: Int) : FetchPatientProfileResult()
    }

    /**
     * Failure carries a service response code, or -1 when the session token or email is missing.
     */
    sealed class LoginResult {
        data class AccountLocked(val message: String?) : LoginResult()
        object AccountTemporarilyUnLocked : LoginResult()
        data class SuccessLogin(val profiles: List<PatientProfile>) : LoginResult()
        /**
         * userId is the email from the sign-in response.
         */
        data class SecurityQuestions(
            val questions: List<SecurityQuestionsResponse>,
            val userId: String
        ) : LoginResult()

        data class Failure(val responseCode: Int) : LoginResult()
        data class PatientProfileFailure(val responseCode: Int) : LoginResult()
        object UnlinkedAccount : LoginResult()
        data class SecurityQuestionFailure(val responseCode: Int) : LoginResult()

    }

    /**
     * InvalidAnswer covers both blank input and an answer the service rejects.
     */
    sealed class ValidateAnswerResult {
        data class Failure(val responseCode: Int) : ValidateAnswerResult()
        object AccountLocked : ValidateAnswerResult()
        object InvalidAnswer : ValidateAnswerResult()
        data class PatientProfileFailure(val responseCode: Int) : ValidateAnswerResult()
        data class SuccessLogin(val profiles: List<PatientProfile>) : ValidateAnswerResult()
    }
}
