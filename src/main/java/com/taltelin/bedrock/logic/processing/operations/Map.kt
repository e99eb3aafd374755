/*
 * Rule-application operations. Each map overload collects the action of every rule whose condition
 * holds for the input, or the otherwise action when none holds, and then runs all of them in rule
 * order. Rules are selected inside the scheme's operate block, and the chosen actions run only
 * after that block returns. The context overloads pass a context along with the input, and the
 * iterable overloads repeat the whole step for each element.
 */
package com.taltelin.bedrock.logic.processing.operations

import com.taltelin.bedrock.logic.processing.Scheme
import com.taltelin.bedrock.logic.processing.syntax.HasContextInOut
import com.taltelin.bedrock.logic.processing.syntax.HasInOut

/**
 * Processes the actions of every rule whose condition matches, falling back to the
 * otherwise action when no rule matches.
 */
fun <Context, In, Out, Syntax : HasContextInOut<Context, In, Out, Condition, Action>, Condition, Action> Scheme<out Syntax, Condition, Action>.map(
    context: Context,
    input: In
): List<Out> {
    // This is a nullable var because it is assigned inside the operate lambda. If it is still null
    // afterwards, the result is an empty list.
    var actions: List<Action>? = null

    operate {
        actions = rules.filter { rule ->
            syntax.evaluate(rule.condition, context, input)
        }.map { it.action }

        // When no rule matches and there is no otherwise action, actions stays an empty list, so
        // the result is empty.
        if (actions.isNullOrEmpty()) {
            otherwiseAction?.let { actions = listOf(it) }
        }
    }

    // filter keeps rule order. If the second and third of three rules match, the result holds
    // their two outputs in that order.
    return actions?.map { action ->
        syntax.process(action, context, input)
    } ?: emptyList()
}

/**
 * Processes the actions of every rule whose condition matches, falling back to the
 * otherwise action when no rule matches.
 */
fun <In, Out, Syntax : HasInOut<In, Out, Condition, Action>, Condition, Action> Scheme<out Syntax, Condition, Action>.map(
    input: In
): List<Out> {
    var actions: List<Action>? = null

    operate {
        actions = rules.filter { rule ->
            syntax.evaluate(rule.condition, input)
        }.map { it.action }

        if (actions.isNullOrEmpty()) {
            otherwiseAction?.let { actions = listOf(it) }
        }
    }

    return actions?.map { action ->
        syntax.process(action, input)
    } ?: emptyList()
}

/**
 * Pairs each input with its own output list, so inputs [a, b] give [(a, outsA), (b, outsB)].
 * Inputs that match nothing still appear, paired with an empty list.
 */
fun <Context, In, Out, Syntax : HasContextInOut<Context, In, Out, Condition, Action>, Condition, Action> Scheme<out Syntax, Condition, Action>.map(
    context: Context,
    iterable: Iterable<In>
): List<Pair<In, List<Out>>> {
    return iterable.map { it to map(context, it) }
}

fun <In, Out, Syntax : HasInOut<In, Out, Condition, Action>, Condition, Action> Scheme<out Syntax, Condition, Action>.map(
    iterable: Iterable<In>
): List<Pair<In, List<Out>>> {
    return iterable.map { it to map(it) }
}
