/*
 * Adds a rule whose condition compares the input to value with ==, so equals decides the match.
 */
package com.taltelin.bedrock.logic.processing.syntax

interface KeywordIsEqualTo<In, Action> : SyntaxRoot<(In) -> Boolean, Action> {
    fun isEqualTo(value: In, action: Action) {
        this@KeywordIsEqualTo.ruleset?.addRule({ it == value }, action)
    }
}
