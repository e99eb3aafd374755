package com.taltelin.mobile.membership.enrollment.model.ui

import com.taltelin.mobile.membership.network.model.content.MembershipBenefitObject

/**
 * One benefit ("perk") of a membership as its card lists it: title and description (may hold
 * HTML markup) and the name of its Android icon drawable.
 */
data class BoostPerkItem(
    val title: String,
    val description: String,
    val iconDrawableName: String
) {
    constructor(benefit: MembershipBenefitObject) : this(
        title = benefit.data?.title.orEmpty(),
        description = benefit.data?.description.orEmpty(),
        iconDrawableName = benefit.data?.icon?.android.orEmpty()
    )
}
