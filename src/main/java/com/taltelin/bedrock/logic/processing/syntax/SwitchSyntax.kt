/*
 * Switch syntax mapping In to Out; its companion gathers factories for each switch variant.
 */
package com.taltelin.bedrock.logic.processing.syntax

class SwitchSyntax<In, Out> :
    BaseSwitchSyntax<In, Out>(),
    InOutSyntax<In, Out> {
    companion object {
        fun <In> inOnly() = SwitchInOnlySyntax<In>()
        fun <In, Out> inOut() = SwitchSyntax<In, Out>()
        /**
         * Uses one type for input and output; for example chain<String>() gives
         * SwitchSyntax<String, String>.
         */
        fun <Chain> chain() = SwitchSyntax<Chain, Chain>()
        fun <Context, In> contextInOnly() = SwitchContextInOnlySyntax<Context, In>()
        fun <Context, In, Out> contextInOut() = SwitchContextSyntax<Context, In, Out>()
        /**
         * Same as chain but with a context; contextChain<C, String>() gives SwitchContextSyntax<C,
         * String, String>.
         */
        fun <Context, Chain> contextChain() = SwitchContextSyntax<Context, Chain, Chain>()
    }
}
