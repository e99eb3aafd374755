/*
 * Contract for a named renderer that TemplateResolver looks up by name and calls.
 */
package com.taltelin.cuckoo.templates

interface Template {
    val name: String

    fun format(components: TemplateComponents): String
}
