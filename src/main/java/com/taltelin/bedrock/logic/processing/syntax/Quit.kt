package com.taltelin.bedrock.logic.processing.syntax

/**
 * Stands for "stop here" in readable rule definitions; it carries no action.
 */
object Quit
