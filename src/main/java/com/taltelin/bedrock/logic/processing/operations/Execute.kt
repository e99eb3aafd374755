package com.taltelin.bedrock.logic.processing.operations

import com.taltelin.bedrock.logic.processing.Scheme
import com.taltelin.bedrock.logic.processing.syntax.AllContext
import com.taltelin.bedrock.logic.processing.syntax.AllIn

/**
 * For each rule in the scheme where execute logic returns true, the specified context and input objects are redirected
 * to the rule's execute logic. Execute logic does not return a result object.
 * @receiver Syntax
 * @param Context type of the context object
 * @param In type of the input object
 * @param context context object
 * @param input input object
 */
fun <Context, In, Syntax : AllContext<Context, In, Unit, Condition, Action>, Condition, Action>
        Scheme<Syntax, Condition, Action>
        .execute(context: Context, input: In) {
    var processedRule = false
    operate {
        // Every matching rule runs in rule order, not just the first; all conditions are evaluated
        // before any action runs, so an action cannot affect which later rules match.
        this.rules
                .filter { rule -> syntax.evaluate(rule.condition, context, input) }
                .forEach { rule ->
                    syntax.process(rule.action, context, input)
                    processedRule = true
                }

        // The otherwise action is a fallback only; if any rule matched it is skipped.
        if (!processedRule) this.otherwiseAction?.let { syntax.process(it, context, input) }
    }
}

/**
 * For each rule in the scheme where execute logic returns true, the specified input object is redirected
 * to the rule's execute logic. Execute logic does not return a result object.
 * @receiver Syntax
 * @param In type of the input object
 * @param input input object
 */
fun <In, Syntax : AllIn<In, Unit, Condition, Action>, Condition, Action>
        Scheme<Syntax, Condition, Action>
        .execute(input: In) {
    var processedRule = false
    operate {
        this.rules
                .filter { rule -> syntax.evaluate(rule.condition, input) }
                .forEach { rule ->
                    syntax.process(rule.action, input)
                    processedRule = true
                }

        // The otherwise action runs only when no condition held; an empty ruleset always falls
        // through to it.
        if (!processedRule) this.otherwiseAction?.let { syntax.process(it, input) }
    }
}
