/*
 * Sets the ruleset's otherwise action, overwriting any earlier one; no-op without a ruleset.
 */
package com.taltelin.bedrock.logic.processing.syntax

interface KeywordOtherwise<Condition, Action> : SyntaxRoot<Condition, Action> {
    fun otherwise(action: Action) {
        this@KeywordOtherwise.ruleset?.otherwiseAction = action
    }
}
