package com.taltelin.mobile.yellowtag

import javax.inject.Qualifier

/**
 * Qualifies that a dependency is being referred to in the context of the yellow tag feature.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class YellowTagQualifier
