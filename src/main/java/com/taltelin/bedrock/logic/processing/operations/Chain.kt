package com.taltelin.bedrock.logic.processing.operations

import com.taltelin.bedrock.logic.processing.Rule
import com.taltelin.bedrock.logic.processing.Scheme
import com.taltelin.bedrock.logic.processing.syntax.HasContextInOut
import com.taltelin.bedrock.logic.processing.syntax.HasInOut

/**
 * For each rule in the scheme where chain logic returns true, the specified chain output object is piped
 * through successive rules' chain logic. The returned result from the very last rule in the chain is returned. Refinement to generic
 * [Chain] type is done for convenience/safety.
 * @receiver Syntax
 * @param Context type of the context object
 * @param Chain type of the result object/the output logic commits to chain indefinitely
 * @param context context object
 * @param input input object
 * @param mutateInput iff true, each successive rule's condition is evaluated against the previous chain output result
 * instead of the original input instance. false by default
 * @return output
 */
fun <Context, Chain, Syntax : HasContextInOut<Context, Chain, Chain, Condition, Action>, Condition, Action>
        Scheme<Syntax, Condition, Action>
        .chain(context: Context, input: Chain, mutateInput: Boolean = false): Chain {
    // Copied out of operate so the loop below can thread tmp through rules without living inside
    // the lambda.
    lateinit var rules: List<Rule<Condition, Action>>
    var otherwiseAction: Action? = null

    operate {
        rules = this.rules
        otherwiseAction = this.otherwiseAction
    }

    var tmp: Chain = input
    var processedRule = false

    for (rule in rules) {
        // With mutateInput false every condition sees the original input even though actions see
        // the running result; e.g. input 1 and two "+1" rules that match on 1 give 3 either way,
        // but with mutateInput true the second rule is tested against 2.
        if (syntax.evaluate(rule.condition, context, if (mutateInput) tmp else input)) {
            tmp = syntax.process(rule.action, context, tmp)
            processedRule = true
        }
    }
    // The otherwise action runs only when no rule matched, and it receives the input unchanged;
    // with no match and no otherwise action the input itself is returned.
    if (!processedRule && otherwiseAction != null) {
        tmp = syntax.process(otherwiseAction!!, context, tmp)
    }

    return tmp
}

/**
 * For each rule in the scheme where chain logic returns true, the specified chain output object is piped
 * through successive rules' chain logic. The returned result from the very last rule in the chain is returned. Refinement to generic
 * [Chain] type is done for convenience/safety.
 * @receiver Syntax
 * @param Chain type of the result object/the output logic commits to chain indefinitely
 * @param input input object
 * @param mutateInput iff true, each successive rule's condition is evaluated against the previous chain output result
 * instead of the original input instance. false by default
 * @return output
 */
fun <Chain, Syntax : HasInOut<Chain, Chain, Condition, Action>, Condition, Action>
        Scheme<Syntax, Condition, Action>
        .chain(input: Chain, mutateInput: Boolean = false): Chain {
    lateinit var rules: List<Rule<Condition, Action>>
    var otherwiseAction: Action? = null

    operate {
        rules = this.rules
        otherwiseAction = this.otherwiseAction
    }

    var tmp: Chain = input
    var processedRule = false

    for (rule in rules) {
        // Same rule as the context overload: conditions test the original input unless mutateInput
        // is true.
        if (syntax.evaluate(rule.condition, if (mutateInput) tmp else input)) {
            tmp = syntax.process(rule.action, tmp)
            processedRule = true
        }
    }
    // Reached only when nothing matched, so tmp is still the original input here.
    if (!processedRule && otherwiseAction != null) {
        tmp = syntax.process(otherwiseAction!!, tmp)
    }

    return tmp
}
