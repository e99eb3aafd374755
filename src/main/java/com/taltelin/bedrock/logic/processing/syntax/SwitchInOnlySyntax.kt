/*
 * Switch syntax over a single input whose actions return Unit.
 */
package com.taltelin.bedrock.logic.processing.syntax

class SwitchInOnlySyntax<In> :
    BaseSwitchSyntax<In, Unit>(),
    InOnlySyntax<In>
