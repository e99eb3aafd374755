/*
 * Adds a condition-action rule to the ruleset, or does nothing when ruleset is null.
 */
package com.taltelin.bedrock.logic.processing.syntax

interface KeywordRule<Condition, Action> : SyntaxRoot<Condition, Action> {
    fun rule(condition: Condition, action: Action) {
        this@KeywordRule.ruleset?.addRule(condition, action)
    }
}
