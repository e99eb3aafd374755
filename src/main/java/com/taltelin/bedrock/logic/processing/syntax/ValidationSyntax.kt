/*
 * Registers validation rules whose conditions test the subject and whose actions run against a
 * Validates context, where warnings and errors are recorded. No rules are added while ruleset is
 * null.
 */
package com.taltelin.bedrock.logic.processing.syntax

import com.taltelin.bedrock.logic.processing.Ruleset
import com.taltelin.bedrock.model.validation.Validates
import kotlin.Unit

class ValidationSyntax<Subject>: HasContextInOnly<Validates<Subject>, Subject, Subject.() -> Boolean, Validates<Subject>.() -> Unit>, KeywordRule<Subject.() -> Boolean, Validates<Subject>.() -> Unit>  {
    override var ruleset: Ruleset<Subject.() -> Boolean, Validates<Subject>.() -> Unit>? = null

    override fun process (action: Validates<Subject>.() -> Unit, context: Validates<Subject>, input: Subject) =
        action.invoke(context)

    /**
     * The condition is always true, so the action runs for every subject and records any issues
     * itself.
     */
    fun check(validates: Validates<Subject>.() -> Unit) {
        ruleset?.addRule({ true }, validates)
    }

    override fun evaluate (condition: Subject.() -> Boolean, context: Validates<Subject>, input: Subject) =
        condition.invoke(input)

    /**
     * A rule fires when its condition is true, so the condition describes the bad case:
     * warn("negative") { x < 0 } calls addWarning only for a negative x.
     */
    fun warn(warning: String, condition: Subject.() -> Boolean) {
        ruleset?.addRule(condition, { addWarning(warning)})
    }

    fun error(error: String, condition: Subject.() -> Boolean) {
        ruleset?.addRule(condition, { addError(error)})
    }
}
