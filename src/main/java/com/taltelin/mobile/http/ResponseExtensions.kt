package com.taltelin.mobile.http

import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.http.error.ErrorEventUtils

/**
 * Gets the sanitized path skipping the Taltelin context.
 *
 * @param banner which banner context to strip
 * @return the sanitized path without banner context
 */
fun <R, E> Response<R, E>.getSanitizedResponsePath(banner: TaltelinBanner) =
    ErrorEventUtils.stripUrl(banner, this.requestUrl())

/**
 * Gets the sanitized path skipping the Taltelin context.
 *
 * @param banner which banner context to strip
 * @return the sanitized path without banner context
 */
fun <T> retrofit2.Response<T>.getSanitizedResponsePath(banner: TaltelinBanner) =
    ErrorEventUtils.stripUrl(banner, this.raw().request().url())
