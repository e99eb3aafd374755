package com.taltelin.deeplink

import java.net.MalformedURLException
import java.net.URLDecoder

/**
 * A URI of any scheme, `scheme://host[:port]/path?query#fragment`, split into the parts that
 * deep link matching reads. Path segments and query parameters are percent-decoded; the host and
 * [toString] keep the text as given, so `{placeholder}` components of a template stay intact.
 */
class DeepLinkUri private constructor(
    private val text: String,
    private val host: String,
    private val pathSegments: List<String>,
    private val queryParameters: List<Pair<String, String?>>
) {
    fun host(): String = host

    fun pathSegments(): List<String> = pathSegments

    fun queryParameterNames(): Set<String> = queryParameters.mapTo(LinkedHashSet()) { it.first }

    fun queryParameterValues(name: String): List<String?> =
        queryParameters.filter { it.first == name }.map { it.second }

    override fun toString(): String = text

    companion object {
        private val schemeRegex = Regex("[A-Za-z][A-Za-z0-9+.-]*")

        /**
         * Returns the [DeepLinkUri] of [uri]; throws [MalformedURLException] if it has no scheme
         * or holds a malformed percent escape.
         */
        @Throws(MalformedURLException::class)
        fun parse(uri: String): DeepLinkUri {
            val scheme = uri.substringBefore(':', "")
            if (!schemeRegex.matches(scheme)) throw MalformedURLException(uri)
            val rest = uri.substring(scheme.length + 1).substringBefore('#')
            val authority = if (rest.startsWith("//")) rest.substring(2).substringBefore('/').substringBefore('?') else ""
            val host = authority.substringAfterLast('@').let { hostAndPort ->
                val port = hostAndPort.substringAfterLast(':', "")
                if (port.isNotEmpty() && port.all(Char::isDigit)) hostAndPort.substringBeforeLast(':') else hostAndPort
            }
            val path = rest.removePrefix("//$authority").substringBefore('?')
            val query = rest.substringAfter('?', "")
            return try {
                DeepLinkUri(
                    uri,
                    host,
                    if (path.isEmpty()) emptyList() else path.removePrefix("/").split('/').map { decode(it, false) },
                    if (query.isEmpty()) emptyList() else query.split('&').map { parameter ->
                        decode(parameter.substringBefore('='), true) to
                            (if ('=' in parameter) decode(parameter.substringAfter('='), true) else null)
                    }
                )
            } catch (e: IllegalArgumentException) {
                throw MalformedURLException("$uri: ${e.message}")
            }
        }

        private fun decode(text: String, plusIsSpace: Boolean): String =
            URLDecoder.decode(if (plusIsSpace) text else text.replace("+", "%2B"), "UTF-8")
    }
}
