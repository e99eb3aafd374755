/*
 * Splits a "{{ name | key: value }}" string into a template name and key/value parameters,
 * trimming the blanks around each piece.
 */
package com.taltelin.cuckoo.templates

class TemplateComponents(templateString: String) {
    data class Parameter(val name: String, val value: String?)

    val name: String
    val parameters: List<Parameter>

    init {
        if (!(templateString.startsWith("{{") && templateString.endsWith("}}"))) {
            throw enclosingException
        }

        // Blank segments between pipes are dropped, so "{{ date || }}" yields only the name.
        val components = templateString.drop(2)
            .dropLast(2)
            .split('|')
            .filter { it.trim().isNotEmpty() }
            .map { it.trim() }

        if (components.isEmpty()) {
            throw emptyComponents
        }

        name = components.first()
        parameters = runCatching {
            components.drop(1).map {
                val parameterName = it.split(':').let {
                    it.first().trim()
                }
                // Only the first colon separates name from value, so "format: HH:mm" keeps the
                // value "HH:mm", and an empty value becomes null.
                val parameterValue = it.split(':').drop(1).joinToString(":").trim().ifEmpty { null }

                Parameter(parameterName, parameterValue)
            }
        }.getOrElse { emptyList() }
    }

    override fun toString(): String {
        return "{{ $name ${parameters.map { "| ${it.name} | ${it.value}"}} }}"
    }
}
