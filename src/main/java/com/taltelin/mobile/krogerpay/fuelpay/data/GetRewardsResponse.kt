/*
 * Holds the rewards service reply for Gson: a list of fuel rewards, one street discount and a list
 * of fuel amounts.
 */
package com.taltelin.mobile.krogerpay.fuelpay.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson fills fuelRewardList from the JSON key fuelRewards, while the other two fields keep their
 * own names.
 */
data class GetRewardsResponse(
 @Expose @SerializedName("fuelRewards") val fuelRewardList: List<FuelReward>, // available fuel rewards
 @Expose val streetDiscount: FuelReward,
 @Expose val fuelAmounts: List<Int>
)
