/*
 * Finds each "{{...}}" block with no braces inside it in a text and parses it into
 * TemplateComponents. Each block is then replaced with the output of the template registered under
 * its name, so register must come first for every name used.
 */
package com.taltelin.cuckoo.templates

import kotlin.ranges.IntRange

class TemplateResolver {
    private val templates = mutableMapOf<String, Template>()

    private val templateRegex = Regex("""\{\{[^{}]*\}\}""")

    fun register(template: Template) {
        // A later template with the same name replaces the earlier one.
        templates[template.name] = template
    }

    fun replaceTemplates(rawJson: String): String {
        return apply(rawJson, templateComponents(rawJson))
    }

    private fun templateComponents(rawJson: String): List<Pair<TemplateComponents, IntRange>> {
        return templateRegex.findAll(rawJson).map {
            Pair(TemplateComponents(it.value), it.range)
        }.toList()
    }

    private fun apply(rawJson: String, componentsWithRanges: List<Pair<TemplateComponents, IntRange>>): String {
        var processedJson = rawJson

        // Replacing from the last match backwards keeps the earlier ranges valid, since each
        // replacement can change the text length.
        componentsWithRanges.reversed().forEach {
            val (components, range) = it

            val template = templates[components.name] ?: throw notRegisteredException(components)

            processedJson = processedJson.replaceRange(range, template.format(components))
        }
        return processedJson
    }

    private fun notRegisteredException(templateComponents: TemplateComponents): IllegalStateException {
        return IllegalStateException(
            "No template registered for name ${templateComponents.name}." +
                " Unable to resolve the template: $templateComponents."
        )
    }
}
