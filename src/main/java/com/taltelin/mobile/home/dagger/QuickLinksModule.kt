/*
 * Maps the two quick-links interfaces to their implementation classes, so injecting either
 * interface yields the matching implementation.
 */
package com.taltelin.mobile.home.dagger

import com.taltelin.mobile.home.quicklinks.QuickLinksClickActionImplementation
import com.taltelin.mobile.home.quicklinks.QuickLinksTaltelinPayUserImplementation
import com.taltelin.mobile.home.quicklinks.view.QuickLinksClickAction
import com.taltelin.mobile.home.quicklinks.view.QuickLinksTaltelinPayUser
import dagger.Binds
import dagger.Module

@Module
interface QuickLinksModule {

    @Binds
    fun bindsQuickLinksTaltelinPayUser(
        quickLinksTaltelinPayUserImplementation: QuickLinksTaltelinPayUserImplementation
    ): QuickLinksTaltelinPayUser

    @Binds
    fun providesQuickLinksClickAction(
        quickLinksClickActionImplementation: QuickLinksClickActionImplementation
    ): QuickLinksClickAction
}
