/*
 * Declares the read-only profile values that a customer profile entity exposes. Every value is
 * nullable except isActive, which implementations must always supply, and the per-banner details
 * nest as a BannerSpecificDetailsEntity.
 */
package com.taltelin.mobile.customer.profile.model

interface CustomerProfileEntityContract {
    val userId: String?
    val firstName: String?
    val lastName: String?
    val emailAddress: String?
    val loyaltyCardNumber: String?
    val isEmailConfirmed: Boolean?
    val relevantAdsOptInt: Boolean?
    val dateMobilePhoneVerified: String?
    val dateLastPasswordChange: String?
    val dateRegistrationConfirmed: String?
    val cardBanner: String?
    val isActive: Boolean
    val homePhoneNumber: String?
    val mobilePhoneNumber: String?
    val monthOfBirth: String?
    val preferredDivisionNumber: String?
    val preferredStoreNumber: String?
    val bannerSpecificDetails: BannerSpecificDetailsEntity?
}
