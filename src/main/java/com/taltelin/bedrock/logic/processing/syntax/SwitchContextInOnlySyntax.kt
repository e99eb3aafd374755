/*
 * Switch syntax over a context and an input, with Unit-returning actions.
 */
package com.taltelin.bedrock.logic.processing.syntax

class SwitchContextInOnlySyntax<Context, In> :
    BaseSwitchContextSyntax<Context, In, Unit>(),
    ContextInOnlySyntax<Context, In>
