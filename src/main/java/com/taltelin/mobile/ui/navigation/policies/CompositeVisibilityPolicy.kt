package com.taltelin.mobile.ui.navigation.policies

/**
 * Determines the visibility of a navigation item from several [policies] combined with
 * [operation]; by default the item is visible only when every policy is.
 */
internal class CompositeVisibilityPolicy(
    private val policies: List<VisibilityPolicy>,
    private val operation: Operation = Operation.AND
) : VisibilityPolicy {
    override val visible: Boolean
        get() = policies.map { it.visible }.reduce(operation)
}
