/*
 * Declares the single entry point through which a shortcut item, given context and disclosure
 * state, becomes an activity launch.
 */
package com.taltelin.mobile.appshortcuts.launchers

import com.taltelin.mobile.appshortcuts.domain.ShortcutItem
import com.taltelin.mobile.context.TaltelinContext
import com.taltelin.mobile.loading.CCPAUtil

interface ShortcutLaunchStrategy {
    fun launch(
        taltelinContext: TaltelinContext,
        shortcutItem: ShortcutItem,
        ccpaUtil: CCPAUtil
    )
}
