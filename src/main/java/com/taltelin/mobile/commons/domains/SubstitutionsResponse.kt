/*
 * Wraps a nullable list of Substitutions entries that Gson reads through @Expose.
 */
package com.taltelin.mobile.commons.domains

import com.google.gson.annotations.Expose

data class SubstitutionsResponse(
    @Expose val substitutions: List<Substitutions>?
)
