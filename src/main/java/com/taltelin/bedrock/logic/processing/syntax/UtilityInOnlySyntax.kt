/*
 * Specialises UtilitySyntax to Unit output, for rules whose actions return nothing.
 */
package com.taltelin.bedrock.logic.processing.syntax

import kotlin.Unit
import kotlin.reflect.KProperty1

open class UtilityInOnlySyntax<In>(evalProperty: KProperty1<In, *>? = null) : UtilitySyntax<In, Unit>(evalProperty),
    InOnlySyntax<In>
