// Stand-in for an extension of the Scandit Data Capture SDK (com.scandit.datacapture:core), which
// no registry here serves: a copy of a collection as an ArrayList.
package com.scandit.datacapture.core.internal.sdk.extensions

fun <T> Collection<T>.toArrayList(): ArrayList<T> = ArrayList(this)
