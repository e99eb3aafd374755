/*
 * Owns a ruleset that define fills through the syntax object and operate exposes read-only via
 * SchemeContext.
 */
package com.taltelin.bedrock.logic.processing

import com.taltelin.bedrock.logic.processing.syntax.SyntaxRoot

open class Scheme<out Syntax : SyntaxRoot<Condition, Action>, Condition, Action>
internal constructor(val syntax: Syntax) {

    protected val ruleset = Ruleset<Condition, Action>()

    open fun define(definition: Syntax.() -> Unit): Scheme<Syntax, Condition, Action> {
        syntax.ruleset = ruleset
        definition.invoke(syntax)
        // Unset after the block, so the syntax holds the ruleset only while define runs.
        syntax.ruleset = null
        return this
    }

    open fun operate(process: SchemeContext<Condition, Action>.() -> Unit) {
        process.invoke(SchemeContext(ruleset))
    }

}
