/*
 * Switch syntax over a context and an input, producing an Out.
 */
package com.taltelin.bedrock.logic.processing.syntax

class SwitchContextSyntax<Context, In, Out> :
    BaseSwitchContextSyntax<Context, In, Out>(),
    ContextInOutSyntax<Context, In, Out>
