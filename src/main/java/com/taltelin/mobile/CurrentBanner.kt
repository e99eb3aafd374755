/*
 * Process-wide holder for the banner; get throws until banner is assigned.
 */
package com.taltelin.mobile

import com.taltelin.mobile.context.TaltelinBanner

object CurrentBanner {
    lateinit var banner: TaltelinBanner

    fun get(): TaltelinBanner {
        return banner
    }
}
