/*
 * Picks the first non-blank message, so ("", "x") gives "x" and (" ", null) gives null.
 */
package com.taltelin.mobile.membership.enrollment.viewmodel

import kotlin.jvm.functions.Function2

internal object MembershipLoadingErrorMerger : Function2<String?, String?, String?> {
    public override fun invoke(p1: String?, p2: String?): String? {
        return if (p1.isNullOrBlank())
            if (p2.isNullOrBlank()) null else p2
        else
            p1
    }
}
