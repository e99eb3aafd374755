package com.taltelin.bedrock.logic.processing.operations

import com.taltelin.bedrock.logic.processing.Scheme
import com.taltelin.bedrock.logic.processing.syntax.HasContextInOnly
import com.taltelin.bedrock.logic.processing.syntax.HasInOnly

/**
 * For each rule in the scheme where execute logic returns true, the specified context and input objects are redirected
 * to the rule's execute logic. Execute logic does not return a result object. For each iterable element in the iterable object,
 * the rules are evaluated. Effectively an [execute] operation run for each iterable element.
 * @receiver Syntax
 * @param Context type of the context object
 * @param In type of the iterable element object
 * @param context context object
 * @param iterable iterable objects
 */
fun <Context, In, Syntax : HasContextInOnly<Context, In, Condition, Action>, Condition, Action>
        Scheme<Syntax, Condition, Action>.forEach(context: Context, iterable: Iterable<In>) {
    // Each element gets its own execute call, so the otherwise action can fire for some elements
    // and not others; an empty iterable runs nothing, not even the otherwise action.
    for (element in iterable) {
        execute(context, element)
    }
}

/**
 * For each rule in the scheme where execute logic returns true, the specified input object is redirected
 * to the rule's execute logic. Execute logic does not return a result object. For each iterable element in the iterable object,
 * the rules are evaluated. Effectively an [execute] operation run for each iterable element.
 * @receiver Syntax
 * @param In type of the iterable element object
 * @param iterable iterable objects
 */
fun <In, Syntax : HasInOnly<In, Condition, Action>, Condition, Action>
        Scheme<Syntax, Condition, Action>.forEach(iterable: Iterable<In>) {
    // Rules are evaluated afresh per element in iteration order; a throwing action stops the loop
    // at that element.
    for (element in iterable) {
        execute(element)
    }
}
