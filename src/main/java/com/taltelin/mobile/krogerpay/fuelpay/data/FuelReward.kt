package com.taltelin.mobile.krogerpay.fuelpay.data

import com.google.gson.annotations.Expose

/**
 * Data class to hold a fuel reward returned by the rewards service.
 * Used both for the street discount and for the list of fuel rewards.
 */
data class FuelReward (
    @Expose val description: String, // end-user visible text
    @Expose val expiration: String?,
    @Expose val min: Int, // minimum possible reward amount
    @Expose val max: Int, // maximum possible reward amount
    @Expose val increment: Int, // increment between possible reward values
    @Expose val balance: Int?,
    @Expose val rewardType: String, // CHOICE or FIXED, see FuelRewardsType
    @Expose val dataToken: String // token identifying this reward
)
