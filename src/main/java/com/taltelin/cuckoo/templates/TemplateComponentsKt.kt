/*
 * Holds the exceptions TemplateComponents throws for a missing brace pair or for no components.
 */
@file:JvmName("TemplateComponentsKt")

package com.taltelin.cuckoo.templates

internal val TemplateComponents.enclosingException by lazy { IllegalArgumentException("badly formatted template. should be of the form {{ <template> }}") }
internal val TemplateComponents.emptyComponents by lazy { IllegalArgumentException("no template components found. use '|' to separate template components") }
