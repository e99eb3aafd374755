/*
 * Holds two stored composable lambdas that render CustomerServiceScreen, differing only in the
 * first argument (false or true). Each lambda either composes the screen or skips to its group
 * end.
 */
package com.taltelin.mobile.customerfeedback.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object `ComposableSingletons$CustomerServiceScreenKt` {
    internal var lambda_1: (Composer, Int) -> Unit = composableLambdaInstance(-985531311, false) { composer: Composer, key: Int ->
        if (key and 0xb != 2 || !composer.skipping) {
            CustomerServiceScreen(false, null, null, null, composer, 6, 14)
        } else {
            composer.skipToGroupEnd()
        }
    } as (Composer, Int) -> Unit

    internal var lambda_2: (Composer, Int) -> Unit = composableLambdaInstance(-985530450, false) { composer: Composer, key: Int ->
        if (key and 0xb != 2 || !composer.skipping) {
            CustomerServiceScreen(true, null, null, null, composer, 6, 14)
        } else {
            composer.skipToGroupEnd()
        }
    } as (Composer, Int) -> Unit
}
