/*
 * Narrows AllIn so the single-input map overloads can require this syntax type.
 */
package com.taltelin.bedrock.logic.processing.syntax

interface HasInOut<In, Out, Condition, Action> : AllIn<In, Out, Condition, Action>
