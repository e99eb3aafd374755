package com.taltelin.design.components

/**
 * Size variants a component may be displayed in.
 */
enum class ComponentSize {
    STANDARD,

    COMPACT,

    LARGE,
}
