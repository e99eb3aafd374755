package com.taltelin.mobile.pharmacy.newlogin.service

import androidx.annotation.WorkerThread

import com.taltelin.mobile.pharmacy.newlogin.service.model.SecurityQuestionsResponse
import com.taltelin.mobile.pharmacy.newlogin.service.model.ValidateAnswerRequest
import com.taltelin.mobile.pharmacy.newlogin.service.model.ValidationAnswerResponse
import com.taltelin.mobile.pharmacy.newlogin.service.model.WebSignInResponse
import com.taltelin.mobile.pharmacy.newpatientprofile.model.PatientProfileResponse
import com.taltelin.mobile.pharmacy.newpatientprofile.service.UpdatePatientProfileApi

import javax.inject.Inject

/**
 * Provides the implementation to call the login services.
 *
 * @param loginApi The implementation of the web sign in creator for session id.
 */
class PharmacyLoginService @Inject constructor(
  private val loginApi: PharmacyLoginApi,
  private val profileApi: UpdatePatientProfileApi
  ) {

    /**
     * [SessionIdServiceResult] the result object for the initial get session id call.
     */
    sealed class SessionIdServiceResult {
        /**
         * Failure carries either an HTTP status or -1, where -1 marks an exception rather than a
         * server reply.
         */
        data class Success(val response: WebSignInResponse): SessionIdServiceResult()
        data class Failure(val responseCode: Int): SessionIdServiceResult()
    }

    /**
     * Makes the call to the session id creation service.
     *
     * @param oauthToken The bearer token to use to make the session id call.
     * @return [SessionIdServiceResult] for the session id service calls.
     */
    @WorkerThread
    fun getSessionId(oauthToken: String): SessionIdServiceResult {
        return try {
            // execute() runs the call synchronously and blocks the calling thread, which is why
            // these methods are marked @WorkerThread.
            val response = loginApi.webSignIn(oauthToken).execute()
            if (response.isSuccessful) {
                SessionIdServiceResult.Success(response.body())
            } else {
                // A status carried in the parsed error body takes precedence over the HTTP
                // response code; the raw code is used only when no error body status is available.
                SessionIdServiceResult.Failure(
                    response.error()?.httpStatus ?: response.code()
                )
            }
        } catch (e: Exception) {
            // Any exception thrown by building or executing the call, such as a network failure,
            // is reported as -1, a value that is not an HTTP status.
            SessionIdServiceResult.Failure(-1)
        }
    }

    /**
     * [SecurityQuestionsServiceResult] the result object for the security questions call.
     */
    sealed class SecurityQuestionsServiceResult {
        data class Success(val response: List<SecurityQuestionsResponse>): SecurityQuestionsServiceResult()
        data class Failure(val responseCode: Int): SecurityQuestionsServiceResult()
    }

    /**
     * Makes the http call to get the security questions for a patient.
     *
     * @return the [SecurityQuestionsServiceResult] result of the service call
     */
    @WorkerThread
    fun getSecurityQuestions(): SecurityQuestionsServiceResult {
        return try {
            val response = loginApi.getSecurityQuestions().execute()
            if (response.isSuccessful) {
                SecurityQuestionsServiceResult.Success(response.body())
            } else {
                SecurityQuestionsServiceResult.Failure(
                    response.error()?.httpStatus ?: response.code()
                )
            }
        } catch (e: Exception) {
            SecurityQuestionsServiceResult.Failure(-1)
        }
    }

    /**
     * [ProfileResult] the result object for the get profile call.
     */
    sealed class ProfileResult {
        /**
         * Success always holds a non-empty list, because getPatientProfiles maps an empty or
         * missing body to Failure.
         */
        data class Success(val profiles: List<PatientProfileResponse>): ProfileResult()
        data class Failure(val responseCode: Int): ProfileResult()
    }

    /**
     * Attempts to get the Patient Profiles associated with a user's account.
     *
     * @return the [ProfileResult] result containing the list of patient profiles.
     */
    @WorkerThread
    fun getPatientProfiles(): ProfileResult {
        return try {
            val response = profileApi.fetchPatientProfiles().execute()
            // The code is computed before the success check, so an empty success body reports the
            // 2xx code, not -1; only a thrown exception yields -1.
            val responseCode = response.error()?.httpStatus ?: response.code()
            if (response.isSuccessful) {
                // A successful call without any profiles is treated as a failure
                if (response.body().isNullOrEmpty()) {
                    ProfileResult.Failure(responseCode)
                } else {
                    ProfileResult.Success(response.body())
                }
            } else {
                ProfileResult.Failure(
                    responseCode
                )
            }
        } catch (e: Exception) {
            ProfileResult.Failure(-1)
        }
    }

    /**
     * [ValidateAnswerServiceResult] the result object for the validate answer call.
     */
    sealed class ValidateAnswerServiceResult {
        data class Success(val response: ValidationAnswerResponse): ValidateAnswerServiceResult()
        data class Failure(val responseCode: Int): ValidateAnswerServiceResult()
    }

    /**
     * Validate a security question with a users answer.
     *
     * @param questionId the id associated with the question.
     * @param groupNumber the number of the group that the question lives in.
     * @param answer the users typed answer for the question.
     *
     * @return the result of the call to validate the answer
     */
    @WorkerThread
    fun validateAnswer(questionId: String, groupNumber: Int, answer: String, rememberMe: Boolean): ValidateAnswerServiceResult {
        return try {
            // The request is built inside the try so that an exception thrown while building it
            // also ends up as Failure(-1) instead of escaping to the caller.
            val request = ValidateAnswerRequest.build(answer, questionId, groupNumber, rememberMe)
            val response = loginApi.validateAnswer(request).execute()
            if (response.isSuccessful) {
                ValidateAnswerServiceResult.Success(response.body())
            } else {
                ValidateAnswerServiceResult.Failure(
                    response.error()?.httpStatus ?: response.code()
                )
            }
        } catch (e: Exception) {
            ValidateAnswerServiceResult.Failure(-1)
        }
    }
}
