/*
 * Registers condition-action rules on the ruleset; nothing happens while ruleset is null.
 */
package com.taltelin.bedrock.logic.processing.syntax

interface KeywordCase<Condition, Action> : SyntaxRoot<Condition, Action> {
    fun case(condition: Condition, action: Action) {
        this@KeywordCase.ruleset?.addRule(condition, action)
    }
}
