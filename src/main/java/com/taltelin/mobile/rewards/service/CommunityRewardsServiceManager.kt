/*
 * Wraps each community rewards endpoint in a suspend function that moves to Dispatchers.IO, runs
 * the call synchronously with execute() and maps the response to that operation's sealed result.
 * Callers branch on Success or Failure instead of reading status codes or catching I/O errors.
 * Failure text has three sources: the generic string resource for unsuccessful responses or
 * missing bodies, the IOException message when the device is connected, and an empty string when
 * it is not. No state is kept between calls, so the methods can be called in any order.
 */
package com.taltelin.mobile.rewards.service

import android.content.Context
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.rewards.R
import com.taltelin.mobile.rewards.domain.CommunityRewardsEnrollment
import com.taltelin.mobile.rewards.domain.Npo
import com.taltelin.mobile.rewards.domain.OrgType
import com.taltelin.mobile.rewards.domain.request.CommunityRewardsEnrollRequest
import com.taltelin.mobile.rewards.domain.request.NpoSearchRequest
import com.taltelin.mobile.util.app.NetworkUtil
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Every call sends the banner key from taltelinBanner and folds each outcome into a sealed result,
 * so callers get no exception for HTTP errors or IOExceptions.
 */
class CommunityRewardsServiceManager @Inject constructor(
    private val context: Context,
    private val taltelinBanner: TaltelinBanner,
    private val communityRewardsApi: CommunityRewardsApi
) {

    sealed class EnrollmentDetailsResult {

        /**
         * Holds the enrollments list exactly as the response body gave it.
         */
        data class Success(val enrollments: List<CommunityRewardsEnrollment>) : EnrollmentDetailsResult()

        /**
         * The message can be empty, which means the device had no network when the IOException was
         * caught.
         */
        data class Failure(val errorMessage: String) : EnrollmentDetailsResult()
    }

    sealed class EnrollResult {
        /**
         * An object with no payload, because only the response status decides success.
         */
        object Success : EnrollResult()

        data class Failure(val errorMessage: String) : EnrollResult()
    }

    sealed class NpoSearchResult {
        data class Success(val npoList: List<Npo>) : NpoSearchResult()

        data class Failure(val errorMessage: String) : NpoSearchResult()
    }

    sealed class OrgTypesResult {
        data class Success(val orgTypes: List<OrgType>) : OrgTypesResult()

        data class Failure(val errorMessage: String) : OrgTypesResult()
    }

    sealed class UnEnrollmentResult {
        object Success : UnEnrollmentResult()

        data class Failure(val errorMessage: String) : UnEnrollmentResult()
    }

    /**
     * Unlike npoSearch and getOrgTypes, a successful response whose body or enrollments list is
     * null becomes a Failure, not an empty Success.
     */
    suspend fun getEnrollmentDetails(): CommunityRewardsServiceManager.EnrollmentDetailsResult = withContext(Dispatchers.IO) {
        try {
            val response = communityRewardsApi.getEnrollmentDetails(taltelinBanner.bannerKey).execute()
            return@withContext if (response.isSuccessful) {
                val communityRewardsEnrollments: List<CommunityRewardsEnrollment>? = response.body()?.enrollments
                if (communityRewardsEnrollments != null) {
                    EnrollmentDetailsResult.Success(communityRewardsEnrollments)
                } else {
                    EnrollmentDetailsResult.Failure(getGenericErrorMessage())
                }
            } else {
                EnrollmentDetailsResult.Failure(getGenericErrorMessage())
            }
        } catch (e: IOException) {
            // Only IOException is caught here. If the device is connected, its message is used, or
            // the generic text when the message is null. If it is offline, the message is the
            // empty string.
            return@withContext EnrollmentDetailsResult.Failure(
                if (NetworkUtil.isConnected(context)) {
                    e.message ?: getGenericErrorMessage()
                } else {
                    ""
                }
            )
        }
    }

    /**
     * The request is built as CommunityRewardsEnrollRequest(npoNumber, npoName), so its argument
     * order is the reverse of this method's parameters.
     */
    suspend fun enrollInOrganization(npoName: String, npoNumber: String): CommunityRewardsServiceManager.EnrollResult = withContext(Dispatchers.IO) {
        try {
            val response = communityRewardsApi.enroll(
                taltelinBanner.bannerKey,
                CommunityRewardsEnrollRequest(npoNumber, npoName)
            ).execute()
            return@withContext if (response.isSuccessful) {
                // The response body is never read. Any successful status counts as enrollment.
                EnrollResult.Success
            } else {
                EnrollResult.Failure(getGenericErrorMessage())
            }
        } catch (e: IOException) {
            return@withContext EnrollResult.Failure(
                if (NetworkUtil.isConnected(context)) {
                    e.message ?: getGenericErrorMessage()
                } else {
                    ""
                }
            )
        }
    }

    /**
     * Both nullable filters are passed into NpoSearchRequest unchanged, so a null orgTypeCode or
     * searchText reaches the request as null.
     */
    suspend fun npoSearch(
        divisionNumber: String,
        orgTypeCode: String?,
        searchText: String?
    ): CommunityRewardsServiceManager.NpoSearchResult = withContext(Dispatchers.IO) {
        try {
            val response = communityRewardsApi.npoSearch(
                taltelinBanner.bannerKey,
                NpoSearchRequest(divisionNumber, orgTypeCode, searchText)
            ).execute()
            return@withContext if (response.isSuccessful) {
                val npoSearchResponse = response.body()
                // A missing body is a Failure. A body whose npoList is null is a Success with an
                // empty list. For example, a 200 response with body {npoList: null} gives
                // Success(emptyList()).
                if (npoSearchResponse == null) {
                    NpoSearchResult.Failure(getGenericErrorMessage())
                } else {
                    NpoSearchResult.Success(npoSearchResponse.npoList ?: emptyList<Npo>())
                }
            } else {
                NpoSearchResult.Failure(getGenericErrorMessage())
            }
        } catch (e: IOException) {
            return@withContext NpoSearchResult.Failure(
                if (NetworkUtil.isConnected(context)) {
                    e.message ?: getGenericErrorMessage()
                } else {
                    ""
                }
            )
        }
    }

    /**
     * Follows the same body rules as npoSearch. A null body fails, and a null orgTypes list
     * becomes an empty Success.
     */
    suspend fun getOrgTypes(): OrgTypesResult = withContext(Dispatchers.IO) {
        try {
            val response = communityRewardsApi.getOrgTypes(taltelinBanner.bannerKey).execute()
            return@withContext if (response.isSuccessful) {
                val orgTypesResponse = response.body()
                if (orgTypesResponse == null) {
                    OrgTypesResult.Failure(getGenericErrorMessage())
                } else {
                    OrgTypesResult.Success(orgTypesResponse.orgTypes ?: emptyList<OrgType>())
                }
            } else {
                OrgTypesResult.Failure(getGenericErrorMessage())
            }
        } catch (e: IOException) {
            return@withContext OrgTypesResult.Failure(
                if (NetworkUtil.isConnected(context)) {
                    e.message ?: getGenericErrorMessage()
                } else {
                    ""
                }
            )
        }
    }

    /**
     * Takes no organization argument. The request carries only the banner key.
     */
    suspend fun unEnrollFromOrganization(): CommunityRewardsServiceManager.UnEnrollmentResult = withContext(Dispatchers.IO) {
        try {
            val response = communityRewardsApi.unEnroll(taltelinBanner.bannerKey).execute()
            return@withContext if (response.isSuccessful) {
                UnEnrollmentResult.Success
            } else {
                UnEnrollmentResult.Failure(getGenericErrorMessage())
            }
        } catch (e: IOException) {
            // Maps the IOException the same way the other methods do: the exception message or
            // generic text when connected, and an empty string when offline.
            return@withContext UnEnrollmentResult.Failure(if (NetworkUtil.isConnected(context)) (e.message ?: getGenericErrorMessage()) else "")
        }
    }

    /**
     * Reads the string resource on each call, so the text follows the Context's current
     * configuration.
     */
    private fun getGenericErrorMessage(): String {
        return context.getString(R.string.rewards_service_generic_error)
    }
}
