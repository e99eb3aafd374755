/*
 * Converts EnrollmentStatus into three separate analytics status types: the legacy AnalyticsObject
 * value, the Enroll scenario value and the OrganizationSearch scenario value. Each getter is an
 * exhaustive when with no else branch, so adding an enum constant stops compilation until every
 * mapping handles it. The JvmName fixes the class name Java callers use for these static getters.
 */
@file:JvmName("EnrollmentStatusKt")

package com.taltelin.mobile.communityrewards.analytics

import com.taltelin.analytics.scenarios.Enroll
import com.taltelin.analytics.scenarios.OrganizationSearch
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject

val EnrollmentStatus.analyticsLegacyEnrollmentStatus: AnalyticsObject.EnrollmentStatus
    get() = when (this) {
        EnrollmentStatus.ENROLLED -> AnalyticsObject.EnrollmentStatus.Enrolled
        EnrollmentStatus.NEVER_ENROLLED -> AnalyticsObject.EnrollmentStatus.NeverEnrolled
        EnrollmentStatus.PREVIOUSLY_ENROLLED -> AnalyticsObject.EnrollmentStatus.PreviouslyEnrolled
    }

val EnrollmentStatus.analyticsEnrollEnrollmentStatus: Enroll.EnrollmentStatus
    get() = when (this) {
        EnrollmentStatus.ENROLLED -> Enroll.EnrollmentStatus.Enrolled
        EnrollmentStatus.NEVER_ENROLLED -> Enroll.EnrollmentStatus.NeverEnrolled
        EnrollmentStatus.PREVIOUSLY_ENROLLED -> Enroll.EnrollmentStatus.PreviouslyEnrolled
    }

/**
 * Matches constants by name, so ENROLLED becomes OrganizationSearch.EnrollmentStatus.Enrolled.
 */
val EnrollmentStatus.analyticsOrganizationEnrollmentStatus:
    OrganizationSearch.EnrollmentStatus
    get() = when (this) {
        EnrollmentStatus.ENROLLED -> OrganizationSearch.EnrollmentStatus.Enrolled
        EnrollmentStatus.NEVER_ENROLLED -> OrganizationSearch.EnrollmentStatus.NeverEnrolled
        EnrollmentStatus.PREVIOUSLY_ENROLLED -> OrganizationSearch.EnrollmentStatus.PreviouslyEnrolled
    }
