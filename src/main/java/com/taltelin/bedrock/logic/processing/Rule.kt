package com.taltelin.bedrock.logic.processing

/**
 * One rule of a [Ruleset]: the [action] applies where the [condition] holds.
 */
data class Rule<Condition, Action>(val condition: Condition, val action: Action)
