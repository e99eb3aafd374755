package com.taltelin.bedrock.logic.processing.syntax

/**
 * Convenience interface for a keywords syntax which only uses an In type.
 */
interface InOnlySyntax<In> : AllInSyntax<In, Unit, In.() -> Boolean, (In) -> Unit>, HasInOnly<In, In.() -> Boolean, (In) -> Unit>
