/*
 * Builds the survey URL that a feedback screen opens, choosing among fixed study and survey forms
 * and adding app context as query parameters. Callers chain the with/isStoreless setters, which
 * return the same instance, then call build. The settings stay on the instance between build
 * calls. build returns a fixed URL for two referrers and otherwise assembles the query in
 * urlBuilder. There, non-empty feedback overrides the storeless choice, and the store number is
 * read from LAFSelectors at build time.
 */
package com.taltelin.mobile.customerfeedback.util

import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.context.TaltelinVersion
import com.taltelin.mobile.modality.data.LAFSelectors

import java.net.URLEncoder
import javax.inject.Inject

public class FeedbackUrlBuilder @Inject constructor(
    private val lafSelectors: LAFSelectors,
    private val banner: TaltelinBanner,
    private val version: TaltelinVersion
) {

    public enum class Referrer(public val typeString: String) {
        ESBG("ESBG"),
        TALTELIN_PAY("TaltelinPay"),
        APP("APP"),
        SAVINGS_STREAK("SavingsStreak")
    }

    private var isStoreless = false
    private var referrer: String = ""
    /**
     * Defaults give the phone form factor, no referrer, no feedback and the app form.
     */
    private var isFormFactorSmall = true
    private val platform: String = "android"
    private var feedback: String = ""

    public fun withReferrer(ref: String): FeedbackUrlBuilder {
        referrer = ref
        return this
    }

    public fun build(): String {
        // ESBG and SavingsStreak get fixed URLs with no query parameters. The match is exact and
        // case sensitive, so "esbg" falls through to urlBuilder.
        if (referrer == Referrer.ESBG.typeString) {
            return SBG_FEEDBACK_URL
        }
        else if (referrer == Referrer.SAVINGS_STREAK.typeString) {
            return SAVINGS_STREAK_FEEDBACK_URL
        }

        return urlBuilder()
    }

    private fun urlBuilder(): String {
        var qualtricsBaseUrl =
            if (isStoreless) STORELESS_APP_FEEDBACK_URL + "/?"
            else APP_FEEDBACK_URL + "/?"
        // Non-empty feedback picks the pay form even when isStoreless is true. For example,
        // storeless with feedback "hi" starts with SV_pay/?.
        if (feedback != "") {
            qualtricsBaseUrl = KP_FEEDBACK_URL + "/?"
        }
        // Traced example: with referrer "APP" and other defaults, the URL reads
        // .../SV_app/?platform=android&formFactor=phone&referrer=APP&bannerName=<key>&bannerAppVersion=<version>.
        qualtricsBaseUrl += "platform=$platform"
        qualtricsBaseUrl += "&formFactor=${if (isFormFactorSmall) "phone" else "tablet"}"
        // An empty referrer omits the parameter instead of sending an empty value.
        qualtricsBaseUrl += if (referrer != "") "&referrer=$referrer" else ""
        qualtricsBaseUrl += "&bannerName=${banner.bannerKey}"
        qualtricsBaseUrl += "&bannerAppVersion=${version.userAgentVersion}"
        // A null store number leaves out bannerStore.
        qualtricsBaseUrl += if (divStoreNum() != null) "&bannerStore=${divStoreNum()}" else ""
        // Feedback is appended only if it is not blank, whereas the form switch above only checks
        // that it is non-empty, so whitespace-only feedback picks the pay form without a feedback
        // parameter. The feedback value is URL encoded; other values are appended as they are.
        qualtricsBaseUrl += if (feedback.isNotBlank()) "&feedback=${URLEncoder.encode(feedback, "UTF-8")}" else ""
        return qualtricsBaseUrl
    }

    public fun withIsFormFactorSmall(small: Boolean): FeedbackUrlBuilder {
        isFormFactorSmall = small
        return this
    }

    public fun withFeedback(feedback: String): FeedbackUrlBuilder {
        this.feedback = feedback
        return this
    }

    public fun isStoreless(isStoreless: Boolean): FeedbackUrlBuilder {
        this.isStoreless = isStoreless
        return this
    }

    /**
     * Exposes the same store value that the URL embeds; null means no store.
     */
    public fun divStoreNum(): String? {
        return lafSelectors.divStore()
    }

    public companion object {
        // Survey form URLs
        public const val APP_FEEDBACK_URL: String = "https://survey.example/jfe/form/SV_app"
        public const val KP_FEEDBACK_URL: String = "https://survey.example/jfe/form/SV_pay"
        public const val STORELESS_APP_FEEDBACK_URL: String = "https://survey.example/jfe/form/SV_storeless"
        public const val SAVINGS_STREAK_FEEDBACK_URL: String = "https://survey.example/jfe/form/SV_streak"

        public const val SBG_FEEDBACK_URL: String = "https://study.example/cgi-bin/ciwweb.pl?studyname=STUDY1"
    }
}
