/*
 * Dagger module binding FaqClickActionImpl as the FAQClickAction implementation, so requests for
 * the interface receive it.
 */
package com.taltelin.mobile.faq

import com.taltelin.mobile.menu.faq.launcher.FAQClickAction

import dagger.Binds
import dagger.Module

@Module
interface FaqClickActionModule {
    @Binds
    fun providesQuickLinksClickAction(quickLinksClickActionImplementation: FaqClickActionImpl): FAQClickAction
}
