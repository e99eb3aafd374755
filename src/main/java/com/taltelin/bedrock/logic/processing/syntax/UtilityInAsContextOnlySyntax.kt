/*
 * Utility syntax whose actions return Unit; the internal constructor restricts creation to this
 * module.
 */
package com.taltelin.bedrock.logic.processing.syntax

import kotlin.reflect.KProperty1

open class UtilityInAsContextOnlySyntax<In> internal constructor(evalProperty: KProperty1<In, Any?>? = null) :
    UtilityInAsContextSyntax<In, Unit>(evalProperty),
    InOnlySyntax<In>
