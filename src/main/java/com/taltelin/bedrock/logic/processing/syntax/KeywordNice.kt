/*
 * Adds readable DSL words over the ruleset: check, condition, ifTrue and ifFalse hand back the
 * condition unchanged, while then, go and action register it with an action.
 */
package com.taltelin.bedrock.logic.processing.syntax

interface KeywordNice<Condition, Action> : SyntaxRoot<Condition, Action> {
    // Adds no rule.
    @Suppress("UNUSED_PARAMETER")
    fun Condition.then(quit: Quit) {
    }

    @Suppress("UNUSED_PARAMETER")
    fun KeywordNice<Condition, Action>.check(condition: Condition): Condition = condition

    @Suppress("UNUSED_PARAMETER")
    fun KeywordNice<Condition, Action>.condition(condition: Condition): Condition = condition

    /**
     * ifFalse does not negate; the condition comes back exactly as given.
     */
    @Suppress("UNUSED_PARAMETER")
    fun KeywordNice<Condition, Action>.ifFalse(condition: Condition): Condition = condition

    // Readability helper; returns the condition unchanged.
    @Suppress("UNUSED_PARAMETER")
    fun KeywordNice<Condition, Action>.ifTrue(condition: Condition): Condition = condition

    /**
     * Overload resolution picks this then for an Action argument and the rule-less one for a Quit.
     */
    fun Condition.then(action: Action) {
        this@KeywordNice.ruleset?.addRule(this, action)
    }

    infix fun Condition.go(action: Action) {
        this@KeywordNice.ruleset?.addRule(this, action)
    }

    infix fun Condition.action(action: Action) {
        this@KeywordNice.ruleset?.addRule(this, action)
    }
}
