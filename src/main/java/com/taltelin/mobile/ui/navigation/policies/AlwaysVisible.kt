package com.taltelin.mobile.ui.navigation.policies

/**
 * The default [VisibilityPolicy]: the item is always shown.
 */
object AlwaysVisible : VisibilityPolicy {
    override val visible: Boolean
        get() = true
}
