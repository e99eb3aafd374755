/*
 * Reports loading when either source is true, treating null as not loading.
 */
package com.taltelin.mobile.membership.enrollment.viewmodel

import kotlin.jvm.functions.Function2

internal object LoadingCombiner : Function2<Boolean?, Boolean?, Boolean> {
    public override fun invoke(p1: Boolean?, p2: Boolean?): Boolean {
        return p1 == true || p2 == true
    }
}
