package com.taltelin.bedrock.logic.gate

import com.taltelin.bedrock.logic.evaluate
import com.taltelin.bedrock.model.configuration.ConfigProperty
import com.taltelin.bedrock.model.configuration.Configures
import kotlin.reflect.KProperty1

/**
 * Conditional gate accepts or rejects a value based on its accept and decline conditions
 */
class ConditionalGate<T>(private val acceptByDefault: Boolean = true) : Gate<T> {

    private val configState = ConfigProperty(
        GateState<T>(acceptConditions = emptyList(), declineConditions = emptyList())
    )

    /**
     * Returns a [GateState] object describing the current state of the [ConditionalGate]
     */
    val state: GateState<T> by configState

    /**
     * Evaluates a given [value] against the [ConditionalGate] to determine if it is "accepted"
     * or "rejected".
     *
     * If no conditions are added, the [ConditionalGate] is configured to either
     * accept-all-by-default or reject-all-by-default.
     *
     * Once a condition is added it specifies the behavior for that specific condition and defeats
     * default behavior...
     * A condition may either accept or decline (which takes precedence over accepting)
     * If only declining-conditions are assigned, an evaluation that does not match from those
     * conditions will accept as well
     * If only accepting conditions are assigned, an evaluation that does not match from those
     * conditions will reject as well
     * If both declining and accepting conditions are assigned, anything meeting a declining
     * condition is rejected, anything else meeting an accepting condition is accepted, and things
     * that dont meet either are rejected.
     *
     * Examples:
     *
     * - Declining Condition: Animal is a Dog or Animal is SquirrelCoated <- Reject
     * - Accepting Condition: Animal is Cat <- Accept
     * - Declining Condition: Animal is a Dog <- Reject
     * - Accepting Condition: Includes squirrels <- Accept
     * - TIES GO TO RUNNER: Both decline and accept conditions are matched: Decline Condition:
     * Animal is Dog or Animal is SquirrelCoated, Accept Condition: Animal is SquirrelCoated <-
     * Reject
     * - No Conditions <- Accept or Reject, as configured
     */
    override fun evaluate(value: T): GateResult {
        // The default applies only when both lists are empty; adding any single condition switches
        // the gate to rule-based evaluation.
        if (state.declineConditions.isEmpty() && state.acceptConditions.isEmpty()) {
            return if (acceptByDefault) {
                GateResult.Accepted(AcceptReason.ByDefault)
            } else {
                GateResult.Rejected(RejectReason.ByDefault)
            }
        }

        // Decline conditions run before accept conditions, so a value matching both is rejected.
        // Evaluation stops at the first match, so later conditions are not invoked.
        state.declineConditions.forEach {
            if (it.evaluate(value)) {
                return GateResult.Rejected(RejectReason.ByCondition)
            }
        }

        // With only decline conditions, anything not declined passes, regardless of
        // acceptByDefault.
        if (state.declineConditions.isNotEmpty() && state.acceptConditions.isEmpty()) {
            return GateResult.Accepted(AcceptReason.NotExcluded)
        }

        // Reached only when at least one accept condition exists, so a value with no match falls
        // through to rejection.
        state.acceptConditions.forEach {
            if (it.evaluate(value)) {
                return GateResult.Accepted(AcceptReason.ByCondition)
            }
        }

        // Also reached when decline conditions exist alongside accept conditions and the value
        // matches neither.
        return GateResult.Rejected(RejectReason.NotIncluded)
    }

    /**
     * Configures the [ConditionalGate] defining Accept and Decline conditions.
     *
     * Optionally sets the evalProperty used for non-enum or inline objects, allowing the
     * [ConditionalGate] to compare the value of this property.
     */
    fun define(
        evalProperty: KProperty1<T, *>? = null,
        definition: Configuration<T>.() -> Unit
    ): ConditionalGate<T> {
        // The builder starts from the current state, so repeated define calls add to earlier
        // conditions instead of replacing them.
        configState.configure {
            val config = Configuration(configuration, evalProperty)
            definition(config)
            // The state is written back only after the whole definition block has run.
            configuration = config.configuration
        }

        return this
    }

    /**
     * Configuration of a [ConditionalGate], used to define accept and decline conditions.
     */
    class Configuration<T>(
        override var configuration: GateState<T>,
        val evalProperty: KProperty1<T, *>? = null
    ) : Configures<GateState<T>> {

        /**
         * Defines an accept condition
         */
        fun accept(condition: (value: T) -> Boolean): Configuration<T> {
            // Builds a new list and state copy rather than mutating, so a GateState read earlier
            // keeps its old conditions.
            configuration = configuration.copy(
                acceptConditions = configuration.acceptConditions + condition
            )
            return this
        }

        /**
         * Defines a decline condition
         */
        fun decline(condition: (value: T) -> Boolean): Configuration<T> {
            // Conditions are appended in call order, which is the order evaluate checks them.
            configuration = configuration.copy(
                declineConditions = configuration.declineConditions + condition
            )
            return this
        }
    }
}
