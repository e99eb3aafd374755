/*
 * Composes two functions left to right: the receiver runs first, then its result feeds next.
 */
package com.taltelin.bedrock.logic

fun <In, Between, Out> ((In) -> Between).then(next: (Between) -> Out): (In) -> Out {
    return { next(this(it)) }
}
