package com.taltelin.mobile.membership.enrollment.model.ui

/**
 * Enum that represents screens in membership enrollment flow
 */
enum class MembershipUI {

    /**
     * Defines the [MembershipEnrollmentAddressFragment]
     */
    ADDRESS_FRAGMENT,

    /**
     * Defines the [MembershipEnrollmentAddressActivity]
     */
    ADDRESS_ACTIVITY,

    /**
     * Defines the [LoginActivity]
     */
    AUTHENTICATION_ACTIVITY,

    /**
     * Defines the [MembershipEnrollmentLandingFragment]
     */
    ENROLLMENT_LANDING_FRAGMENT,

    /**
     * Defines the [ConfirmMembershipEnrollmentFragment]
     */
    CONFIRM_ENROLLMENT_FRAGMENT,

    /**
     * Defines the [MembershipEnrollmentSuccessFragment]
     */
    SUCCESS_FRAGMENT
}
