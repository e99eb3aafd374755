/*
 * Holds the nullable ruleset shared by single-input syntaxes. clearRules empties it and does
 * nothing until a ruleset is assigned.
 */
package com.taltelin.bedrock.logic.processing.syntax

import com.taltelin.bedrock.logic.processing.Ruleset

abstract class BaseInSyntaxBase<In, Out, Condition, Action> : SyntaxRoot<Condition, Action>, AllIn<In, Out, Condition, Action> {
    override var ruleset: Ruleset<Condition, Action>? = null

    fun clearRules() {
        ruleset?.clear()
    }
}
