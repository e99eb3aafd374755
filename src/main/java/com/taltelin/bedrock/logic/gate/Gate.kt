package com.taltelin.bedrock.logic.gate

/**
 * Represents an interface to a gate
 */
interface Gate<in T> {
  /**
   * Evaluate value against the gate
   */
  fun evaluate(value: T): GateResult
}
