/*
 * Pairs a date string with a list of hour strings, both exposed to Gson.
 */
package com.taltelin.mobile.pharmacy.refills.model

import com.google.gson.annotations.Expose

public data class PromiseDay(@Expose val date: String, @Expose val hours: List<String>)
