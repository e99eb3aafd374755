/*
 * Read-only window onto a ruleset's rules and fallback action for operate blocks.
 */
package com.taltelin.bedrock.logic.processing

class SchemeContext<Condition, Action> internal constructor(private val ruleset: Ruleset<Condition, Action>) {
    val rules get() = ruleset.rules
    val otherwiseAction get() = ruleset.otherwiseAction
}
