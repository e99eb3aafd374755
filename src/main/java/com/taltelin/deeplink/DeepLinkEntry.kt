/*
 * Describes one deep link target and works out in advance which template segments are parameters.
 * The template is parsed when the entry is built, and MalformedURLException is thrown if parsing
 * yields null. The host counts as segment 0, followed by the non-empty path segments.
 */
package com.taltelin.deeplink

import java.net.MalformedURLException
import kotlin.reflect.KCallable
import kotlin.reflect.KClass

class DeepLinkEntry(
        val identifier: String,
        val uriTemplate: String,
        val targetType: TargetType = TargetType.CLASS,
        val targetClass: KClass<*>,
        val targetIntentBuilder: KCallable<*>? = null,
        val flags: String? = null) {
    enum class TargetType {
        CLASS, METHOD
    }

    private val templateAsUri = DeepLinkUri.parse(uriTemplate) ?: throw MalformedURLException(uriTemplate)
    val templateSegments = listOf(templateAsUri.host()) + templateAsUri.pathSegments().filter { it.isNotEmpty() }
    val parameterNamesBySegmentIndex = templateSegments
            .mapIndexed { i, segment ->
                if (segment.startsWith('{') && segment.endsWith('}')) Pair(i, segment.trim(*charArrayOf('{', '}'))) else null
            }
            .mapNotNull { kv ->
                kv?.let { pair -> Pair(pair.first, pair.second) }
            }
            .toMap()
}
