package com.taltelin.bedrock.logic.processing.operations

import com.taltelin.bedrock.logic.processing.Scheme
import com.taltelin.bedrock.logic.processing.syntax.AllContext
import com.taltelin.bedrock.logic.processing.syntax.AllIn

/**
 * Returns the result of applying the logic from the first rule to evaluate true. Redirects to scheme's
 * otherwise action logic if no rules evaluate true and returns the result, (uncast). If no rules evaluate true
 * and there is no otherwise action, (uncast) null value is returned.
 * @receiver Syntax
 * @param Context type of the context object
 * @param In type of the input object
 * @param Out type of the result object
 * @param context context object
 * @param input input object
 * @return result or null
 */
fun <Context, In, Out, Syntax : AllContext<Context, In, Out, Condition, Action>, Condition, Action>
        Scheme<Syntax, Condition, Action>
        .first(context: Context, input: In): Out? {
    var firstAction: Action? = null
    operate {
        // Evaluation stops at the first true condition, so later conditions are never tested; the
        // otherwise action is picked only when none hold.
        firstAction = this.rules.firstOrNull { rule -> syntax.evaluate(rule.condition, context, input) }?.action
                ?: this.otherwiseAction
    }
    // The action runs after operate returns; null comes back only when nothing matched and no
    // otherwise action is set.
    return firstAction?.let { syntax.process(it, context, input) }
}

/**
 * Returns the result of applying the logic from the first rule to evaluate true. Redirects to scheme's
 * otherwise action logic if no rules evaluate true and returns the result, (uncast). If no rules evaluate true
 * and there is no otherwise action, (uncast) null value is returned.
 * @receiver Syntax
 * @param In type of the input object
 * @param Out type of the result object
 * @param input input object
 * @return result or null
 */
fun <In, Out, Syntax : AllIn<In, Out, Condition, Action>, Condition, Action>
        Scheme<Syntax, Condition, Action>
        .first(input: In): Out? {
    var firstAction: Action? = null
    operate {
        // Rule order decides priority: of several true conditions, only the earliest rule's action
        // is used.
        firstAction = this.rules.firstOrNull { rule -> syntax.evaluate(rule.condition, input) }?.action
                ?: this.otherwiseAction
    }
    return firstAction?.let { syntax.process(it, input) }
}
