package com.taltelin.bedrock.logic.gate

/**
 * Represents the current "state" of a [ConditionalGate]. That is, the [ConditionalGate] keeps
 * track of a set of both accepting and declining conditions
 */
data class GateState<T>(
    val acceptConditions: List<(value: T) -> Boolean>,
    val declineConditions: List<(value: T) -> Boolean>
)
