/*
 * Holds the ruleset that the keyword interfaces write their rules into.
 */
package com.taltelin.bedrock.logic.processing.syntax

import com.taltelin.bedrock.logic.processing.Ruleset

interface SyntaxRoot<Condition, Action> {
    var ruleset: Ruleset<Condition, Action>?
}
