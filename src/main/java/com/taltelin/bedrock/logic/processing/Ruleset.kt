/*
 * Collects condition/action rules in insertion order, plus an optional fallback action stored
 * separately.
 */
package com.taltelin.bedrock.logic.processing

import java.util.ArrayList

class Ruleset<Condition, Action> {
    private val myRules = ArrayList<Rule<Condition, Action>>()
    /**
     * Read-only view of the live list, not a copy.
     */
    val rules: List<Rule<Condition, Action>> get() = myRules

    var otherwiseAction: Action? = null

    fun addRule(condition: Condition, action: Action) {
        myRules.add(Rule(condition, action))
    }

    fun clear() {
        myRules.clear()
    }
}
