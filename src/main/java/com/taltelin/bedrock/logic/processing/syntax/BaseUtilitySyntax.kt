package com.taltelin.bedrock.logic.processing.syntax

import kotlin.reflect.KProperty1

/**
 * Base utility syntax with rule(condition, action) and otherwise(action) keywords.
 */
abstract class BaseUtilitySyntax<In, Out, Condition, Action>(
    val evalProperty: KProperty1<In, Any?>? = null
) : BaseInSyntaxBase<In, Out, Condition, Action>(), KeywordOtherwise<Condition, Action>, KeywordRule<Condition, Action>
