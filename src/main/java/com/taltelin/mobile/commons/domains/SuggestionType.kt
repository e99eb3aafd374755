/*
 * Names three suggestion kinds: trending, plain suggestion and what-next.
 */
package com.taltelin.mobile.commons.domains

enum class SuggestionType {
    TRENDING,
    SUGGESTION,
    WHAT_NEXT
}
