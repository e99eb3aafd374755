package com.taltelin.deeplink

/**
 * Inside a class or a method, add a @DeepLink annotation, specifying the uriTemplate you wish to match on.
 *
 * @property identifier the deep link identifier
 * @property uriTemplate the URI format to match
 * @property flags optional flags for the deep link
 *
 * Uri template URIs should be expressed following this simple rule:
 *
 *      scheme://host/path?queryParamName
 *
 * Any URI component can be enclosed in braces, signifying a path element should be matched to said component.
 * Excluding the Scheme, any one component can be parameterized.
 *
 *
 * The following examples annotations show a class registered for a few different uriTemplate.
 *
 * Given a simple URI with no variables to match, you can specify:
 *
 *      @DeepLink(identifier = "com.example.deeplinks.simple", uriTemplate = "exampledeeplink://home")
 *
 * Given a simple URI with the host as a variable, you can specify:
 *
 *      @DeepLink(identifier = "com.example.deeplinks.simple", uriTemplate = "exampledeeplink://{locationID}")
 *
 * For a much more complex URI, you can combine components like so:
 *
 *      @DeepLink(identifier = "com.example.deeplinks.complex", uriTemplate = "exampledeeplink://{locationID}/menuItems/{category}/{menuItemId}?id={menuItemId}&campaignID={campaignID}")
 *
 */
@Repeatable
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.SOURCE)
annotation class DeepLink(
        val identifier: String,
        val uriTemplate: String,
        val flags: String = ""
) {
        companion object {
                val uriTemplateKey = "deep_link_uri_template"
        }
}
