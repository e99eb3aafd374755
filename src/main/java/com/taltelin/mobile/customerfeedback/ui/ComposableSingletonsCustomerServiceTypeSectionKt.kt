/*
 * Holds two stored composable lambdas that render CustomerServiceTypeSection for CHAT with the
 * text "CallSupport" and a null third argument. Each checks the masked key and the composer's
 * skipping state, then either composes the section or skips to the end of its group.
 */
package com.taltelin.mobile.customerfeedback.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.taltelin.mobile.customerfeedback.domain.CustomerServiceType

internal object `ComposableSingletons$CustomerServiceTypeSectionKt` {
    internal var lambda_1: (Composer, Int) -> Unit = composableLambdaInstance(-985530598, false) { composer: Composer, key: Int ->
        if (key and 0xb != 2 || !composer.skipping) {
            CustomerServiceTypeSection(
                CustomerServiceType.CHAT,
                "CallSupport",
                null,
                composer,
                54,
                4
            )
        } else {
            composer.skipToGroupEnd()
        }
    } as (Composer, Int) -> Unit

    /**
     * Same body as lambda_1; only the number passed to composableLambdaInstance differs.
     */
    internal var lambda_2: (Composer, Int) -> Unit = composableLambdaInstance(-985530741, false) { composer: Composer, key: Int ->
        if (key and 0xb != 2 || !composer.skipping) {
            CustomerServiceTypeSection(
                CustomerServiceType.CHAT,
                "CallSupport",
                null,
                composer,
                54,
                4
            )
        } else {
            composer.skipToGroupEnd()
        }
    } as (Composer, Int) -> Unit
}
