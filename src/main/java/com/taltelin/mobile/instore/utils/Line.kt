/*
 * Holds a segment as two mutable points, both defaulting to Point(0.0, 0.0).
 */
package com.taltelin.mobile.instore.utils

class Line(var start: Point = Point(0.0, 0.0), var end: Point = Point(0.0, 0.0)) {
    override fun toString(): String {
        return "start: $start / end: $end"
    }
}
