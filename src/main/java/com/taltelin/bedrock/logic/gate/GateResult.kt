package com.taltelin.bedrock.logic.gate

/**
 * Represents the result of an operation evaluated against a [Gate]
 */
sealed class GateResult {

    /**
     * Returns true if the GateResult represents an accepted value
     */
    val isAccepted: Boolean
        get() {
            // Either isAccepted or isRejected is true, since Accepted and Rejected are the only
            // subclasses.
            return this is Accepted
        }

    /**
     * Returns true if the GateResult represents an rejected value
     */
    val isRejected: Boolean
        get() {
            return this is Rejected
        }

    /**
     * Provides a callback for an accepted GateResult. Returns the current instance of the
     * GateResult for method chaining
     */
    @Suppress("unused")
    fun onAccepted(accepted: () -> Unit): GateResult {
        // The callback runs at most once, and the same instance is returned so onAccepted and
        // onRejected can be chained.
        if (isAccepted) accepted()
        return this
    }

    /**
     * Provides a callback for a rejected GateResult. Returns the current instance of the
     * GateResult for method chaining
     */
    fun onRejected(rejected: () -> Unit): GateResult {
        if (isRejected) rejected()
        return this
    }

    /**
     * Result when value is accepted by a [Gate]
     */
    class Accepted(val reason: AcceptReason = AcceptReason.Unspecified) : GateResult() {
        /**
         * The reason is left out, so two results with different reasons print the same.
         */
        override fun toString(): String {
            return "Accepted"
        }
    }

    /**
     * Result when value is rejected by a [Gate]
     */
    class Rejected(val reason: RejectReason = RejectReason.Unspecified) : GateResult() {
        override fun toString(): String {
            return "Rejected"
        }
    }
}
