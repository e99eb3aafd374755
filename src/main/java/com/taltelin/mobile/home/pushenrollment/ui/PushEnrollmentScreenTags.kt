package com.taltelin.mobile.home.pushenrollment.ui

/**
 * Test tags that allow tests to find and verify UI elements.
 */
object PushEnrollmentScreenTags {
    /**
     * Tests locate nodes by these exact strings, so changing a value breaks the matching lookups.
     */
    const val ROOT = "PushEnrollmentCardRoot"
    const val PUSH_ENROLL_HEADER = "PushEnrollmentHeader"
    const val PUSH_ENROLL_DESCRIPTION = "PushEnrollmentDescription"
    const val GET_UPDATES = "GetUpdates"
}
