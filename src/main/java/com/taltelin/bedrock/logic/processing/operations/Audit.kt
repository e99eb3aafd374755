package com.taltelin.bedrock.logic.processing.operations

import com.taltelin.bedrock.logic.processing.Scheme
import com.taltelin.bedrock.logic.processing.syntax.AllContext
import com.taltelin.bedrock.logic.processing.syntax.InOnlySyntax

/**
 * For each rule in the scheme where audit logic returns true, the original input and context instances are returned
 * with refinement to the caller-specified `Output` type.
 * @receiver Syntax
 * @param Context type of the context object
 * @param In type of the input object
 * @param Output type of the result object/the output logic commits to the context object instance
 * @param context context object
 * @param input input object
 * @return context
 */
inline fun <Context, In, reified Output>
        Scheme<AllContext<Context, In, Unit, (Context, In) -> Boolean, (Context, In) -> Unit>, (Context, In) -> Boolean, (Context, In) -> Unit>
        .audit(context: Context, input: In): Output {
    // Output is reified, so this is a real runtime check; a context that is not an Output throws
    // before any rule runs.
    if (context is Output) {
        // Runs every matching rule, or the otherwise action when none match, for their side
        // effects on the context; the same instance is then returned.
        execute(context, input)
        return context
    } else {
        throw IllegalArgumentException("input instance must support casting to Output generic type")
    }
}

/**
 * For each rule in the scheme where audit logic returns true, the original input instance is returned with refinement
 * to the caller-specified `Output` type.
 * @receiver Syntax
 * @param In type of the input object
 * @param Output type of the result object/the output logic commits to the input object instance
 * @param input input object
 * @return input
 */
inline fun <In, reified Output>
        Scheme<InOnlySyntax<In>, (In) -> Boolean, (In) -> Unit>
        .audit(input: In): Output {
    // Checked before execute, so a failed cast leaves the input untouched and no rule runs.
    if (input is Output) {
        execute(input)
        return input
    } else {
        throw IllegalArgumentException("input instance must support casting to Output generic type")
    }
}
