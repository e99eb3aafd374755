/*
 * A closed set of the three community rewards screens, each a singleton object.
 */
package com.taltelin.mobile.communityrewards.domain

sealed class CommunityRewardsView {

    object CurrentEnrollment : CommunityRewardsView()

    object OrganizationTypeFilter : CommunityRewardsView()

    object OrganizationSearch : CommunityRewardsView()
}
