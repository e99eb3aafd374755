/*
 * Declares the Retrofit endpoints for the security-question login flow: fetch the questions, post
 * an answer for validation, and web sign-in. Each request sends a fixed application token header
 * and returns the project's Call type with ErrorResponse as the error body.
 */
package com.taltelin.mobile.pharmacy.newlogin.service

import com.taltelin.mobile.http.Call
import com.taltelin.mobile.pharmacy.newlogin.service.model.SecurityQuestionsResponse
import com.taltelin.mobile.pharmacy.newlogin.service.model.ValidateAnswerRequest
import com.taltelin.mobile.pharmacy.newlogin.service.model.ValidationAnswerResponse
import com.taltelin.mobile.pharmacy.newlogin.service.model.WebSignInResponse
import com.taltelin.mobile.util.app.ErrorResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface PharmacyLoginApi {

    @GET(SECURITY_QUESTIONS_END_POINT)
    @Headers("X-ApplicationAuthorizationToken: MobilePharmacy")
    fun getSecurityQuestions(): Call<List<SecurityQuestionsResponse>, ErrorResponse>

    @POST(VALIDATE_ANSWER_END_POINT)
    @Headers("X-ApplicationAuthorizationToken: MobilePharmacy")
    fun validateAnswer(
        @Body request: ValidateAnswerRequest
    ): Call<ValidationAnswerResponse, ErrorResponse>

    @GET(WEB_SIGN_IN_END_POINT)
    @Headers("X-ApplicationAuthorizationToken: MobilePharmacy")
    fun webSignIn(@Header("Authorization") authHeader: String?):
        Call<WebSignInResponse, ErrorResponse>

    /**
     * The paths begin with a slash, so Retrofit resolves them from the root of the base URL's host
     * and drops any path segment in the base URL.
     */
    companion object {
        const val SECURITY_QUESTIONS_END_POINT = "/mobilepharmacy/security/questions"
        const val VALIDATE_ANSWER_END_POINT = "/mobilepharmacy/security/validate"
        const val WEB_SIGN_IN_END_POINT = "/mobilepharmacy/security/websignin"
    }
}
