/*
 * Sets the ruleset's otherwise action, replacing any earlier one; skipped when ruleset is null.
 */
package com.taltelin.bedrock.logic.processing.syntax

interface KeywordDefault<Condition, Action> : SyntaxRoot<Condition, Action> {
    fun default(action: Action) {
        this@KeywordDefault.ruleset?.otherwiseAction = action
    }
}
