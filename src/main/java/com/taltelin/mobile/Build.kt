/*
 * Build metadata contract that ApplicationStarted reads and BuildModule binds to AppBuild.
 */
package com.taltelin.mobile

interface Build {
    fun isBeta(): Boolean
    fun isQA(): Boolean
    fun branchName(): String
    fun isDebug(): Boolean
    fun number(): String
    fun versionName(): String
}
