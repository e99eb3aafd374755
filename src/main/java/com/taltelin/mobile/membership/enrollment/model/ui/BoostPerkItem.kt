package com.taltelin.mobile.membership.enrollment.model.ui

import com.taltelin.mobile.membership.network.model.content.MembershipBenefitData

/**
 * One benefit ("perk") of a membership as its card lists it: title and description (may hold
 * HTML markup) and the name of its Android icon drawable.
 */
data class BoostPerkItem(
    val title: String,
    val description: String,
    val iconDrawableName: String
) {
    constructor(data: MembershipBenefitData) : this(
        title = data.title.orEmpty(),
        description = data.description.orEmpty(),
        iconDrawableName = data.icon?.android.orEmpty()
    )
}
