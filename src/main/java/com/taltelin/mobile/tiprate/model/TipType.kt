/*
 * Enumerates exactly three tip kinds, Percent, Dollar and Other, with no extra data.
 */
package com.taltelin.mobile.tiprate.model

enum class TipType {
    Percent, Dollar, Other
}
