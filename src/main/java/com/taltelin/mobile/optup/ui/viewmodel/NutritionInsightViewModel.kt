/*
 * Supports the nutrition insights screen. It fetches monthly scores from the service and replaces
 * the Room cache with them. It exposes the cached scores and one month's orders as LiveData,
 * records telemetry events, and reads feature toggles that decide which sections appear. For the
 * share-feedback section, the toggle value and the current profile id are stored as JSON in
 * preferences. The section shows while the toggle is on and the stored pair differs from the
 * current one, and setShareFeedbackObjectInPreferences saves the current pair so the section stays
 * hidden until the toggle value or the profile changes.
 */
package com.taltelin.mobile.optup.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository
import com.taltelin.mobile.optup.analytics.OptUPAnalytics
import com.taltelin.mobile.optup.analytics.OptUPEvent
import com.taltelin.mobile.optup.domain.models.ShareFeedbackVersion
import com.taltelin.mobile.optup.domain.room.database.OptUPDatabase
import com.taltelin.mobile.optup.domain.room.entities.OptUPScoreEntity
import com.taltelin.mobile.optup.domain.room.entities.OrderDetailEntity
import com.taltelin.mobile.optup.service.OptUPService
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.Toggles
import com.taltelin.mobile.viewmodel.SingleLiveEvent
import com.taltelin.telemetry.Telemeter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class NutritionInsightViewModel @Inject constructor(
    private val optUPService: OptUPService,
    internal val optUPDatabase: OptUPDatabase,
    private val optUPAnalytics: OptUPAnalytics,
    private val telemeter: Telemeter,
    private val toggles: Toggles,
    private val taltelinPreferencesManager: TaltelinPreferencesManager,
    private val customerProfileRepository: CustomerProfileRepository
) : ViewModel() {

    /**
     * A single event, so each failure reaches an observer once and is not replayed when the screen
     * is recreated.
     */
    val errorMessage = SingleLiveEvent<OptUPService.OptUPServiceResult.Failure>()
    val isLoading = SingleLiveEvent<Boolean>()
    val orderListLiveData = MutableLiveData<List<OrderDetailEntity>>()

    /**
     * Every read builds a new LiveData from the DAO's Flow, so callers should observe it once and
     * keep it. It emits again after the fetch rewrites the table.
     */
    val monthlyScore: LiveData<List<OptUPScoreEntity>>
        get() = optUPDatabase.optUPScoreDao().getAllOptUPScoreEntities().asLiveData()

    /**
     * The month is matched by the start date in epoch milliseconds, the same key the fetch stores
     * with each order.
     */
    fun getOrdersForMonth(loyaltyId: String, startDate: Date) {
        viewModelScope.launch {
            orderListLiveData.postValue(
                optUPDatabase.optUPOrderDetailDao().getOrdersListForMonth(
                    loyaltyId, startDate.time
                )
            )
        }
    }

    /**
     * The returned Job does not cover the database rewrite below, because that runs in a separate
     * launch on viewModelScope. The Job can therefore complete before the cache is updated.
     */
    fun fetchMonthlyOptUPScore(): Job = viewModelScope.launch {
        isLoading.postValue(true)
        when (val result = optUPService.getMonthlyOptUPScore()) {
            is OptUPService.OptUPServiceResult.Success -> {
                isLoading.postValue(false)
                // If the response or its data is null, nothing is deleted and the old cache stays.
                result.optUPScoreResponse?.data?.let { data ->
                    // Replace the cached scores and orders with the fetched ones
                    viewModelScope.launch(Dispatchers.IO) {
                        // Orders are cleared before scores, then each score is inserted with its
                        // orders. Each score needs at least one history entry, because history[0]
                        // supplies the month key.
                        optUPDatabase.optUPOrderDetailDao().deleteAll()
                        optUPDatabase.optUPScoreDao().deleteAll()
                        data.optupScores.forEach {
                            optUPDatabase.optUPScoreDao().insert(it.toOptUPScoreEntity())
                            optUPDatabase.optUPOrderDetailDao()
                                .insertAll(
                                    it.orders.map { order ->
                                        order.toOrderDetailEntity(
                                            it.loyaltyID,
                                            it.history[0].startDate
                                        )
                                    }
                                )
                        }
                    }
                }
            }
            is OptUPService.OptUPServiceResult.Failure -> {
                isLoading.postValue(false)
                // Assigned directly rather than posted, because this coroutine runs on
                // viewModelScope's main dispatcher.
                errorMessage.value = result
            }
        }
    }

    fun sendStartNavigationAnalytics(usageText: String) {
        telemeter.record(OptUPEvent.ScoreCardActionButtonClick(usageText))
    }

    fun sendInitAppAnalytics() {
        telemeter.record(OptUPEvent.LaunchNutritionInsightsPage)
    }

    fun sendViewInfoAnalytics(score: Int, orders: Int) {
        telemeter.record(OptUPEvent.MonthSectionPreviousOrNextButtonClick(score, orders))
    }

    fun sendTakeSurveyAnalytics(gavePositiveFeedback: Boolean, question: String) {
        // The version falls back to an empty string when the stored JSON parses to null.
        telemeter.record(OptUPEvent.NutritionInsightsUserSurvey(gavePositiveFeedback, getShareFeedBackObject()?.version?: "" , question))
    }

    fun sendCustomerFacingErrorAnalytics(description: String, endpoint: String?, responseCode: String?) {
        optUPAnalytics.sendCustomerFacingErrorAnalytics(description, endpoint, responseCode)
    }

    private fun isShareFeedbackFeatureEnabled(): Boolean =
        toggles.get(Toggle.NutritionInsightsFeedback).isEnabled

    private fun getShareFeedbackVersionValue(): String =
        toggles.get(Toggle.NutritionInsightsFeedback).value.orEmpty()

    /**
     * This is null until setShareFeedbackObjectInPreferences has run once.
     */
    private fun getShareFeedbackObjectFromPreferences(): String? =
        taltelinPreferencesManager.getString(PREF_NUTRITION_INSIGHT_SHARE_FEEDBACK_VERSION, null)

    fun setShareFeedbackObjectInPreferences() {
        taltelinPreferencesManager.setString(
            PREF_NUTRITION_INSIGHT_SHARE_FEEDBACK_VERSION,
            getShareFeedbackObjectString()
        )
    }

    /**
     * Captures the current toggle value and profile id, which are the two fields
     * shouldShowShareFeedbackSection compares.
     */
    private fun getShareFeedbackObjectString(): String =
        getMoshiBuilder().toJson(
            ShareFeedbackVersion(
                version = getShareFeedbackVersionValue(),
                profileId = customerProfileRepository.getProfileId()
            )
        )

    private fun getShareFeedBackObject(): ShareFeedbackVersion? {
        val string = getShareFeedbackObjectFromPreferences()
        return when {
            // When nothing is stored, a default object is compared instead, so the section's
            // visibility depends on its default fields.
            string.isNullOrEmpty() -> ShareFeedbackVersion()
            else -> getMoshiBuilder().fromJson(string)
        }
    }

    /**
     * For example, with the toggle on, a stored version "2" and a current value "3", the section
     * shows even if the profile id matches. With the toggle off it never shows.
     */
    fun shouldShowShareFeedbackSection(): Boolean {
        val sharedFeedbackModel = getShareFeedBackObject()
        return (isShareFeedbackFeatureEnabled() &&
                (sharedFeedbackModel?.profileId != customerProfileRepository.getProfileId() ||
                        sharedFeedbackModel?.version != getShareFeedbackVersionValue()))
    }

    fun shouldShowPurchasesBreakdown(): Boolean =
        toggles.get(Toggle.NutritionInsightsPurchasesBreakdown).isEnabled

    fun shouldShowOrderDetails(): Boolean =
        toggles.get(Toggle.NutritionInsightsOrderDetails).isEnabled

    /**
     * A new Moshi instance is built on every call. KotlinJsonAdapterFactory lets Moshi use the
     * Kotlin constructor of ShareFeedbackVersion when parsing.
     */
    private fun getMoshiBuilder(): JsonAdapter<ShareFeedbackVersion> {
        return Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
            .adapter(ShareFeedbackVersion::class.java)
    }

    companion object {
        /**
         * The preference key under which the feedback JSON is stored. Changing it makes earlier
         * stored values unreadable, so the section shows again.
         */
        const val PREF_NUTRITION_INSIGHT_SHARE_FEEDBACK_VERSION =
            "com.taltelin.mobile.nutrition_insight_share_preference_version"
    }
}
