package com.taltelin.bedrock.logic.processing.syntax

/**
 * Syntaxes whose conditions test the input alone, so a rule can match on the input's type.
 */
interface KeywordType<In, Action> : SyntaxRoot<(In) -> Boolean, Action>
