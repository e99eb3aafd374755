package com.taltelin.bedrock.model

/**
 * A container around one [value]. Rules that receive the box may read the value, edit it in place
 * or swap in a different one.
 */
open class Box<T>(var value: T)
