/*
 * The three enrollment states a member can be in, each converted to analytics status types
 * elsewhere.
 */
package com.taltelin.mobile.communityrewards.analytics

enum class EnrollmentStatus {
    ENROLLED,
    NEVER_ENROLLED,
    PREVIOUSLY_ENROLLED,
}
