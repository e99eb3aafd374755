/*
 * Reports fixed build metadata; beta and QA flags are case-insensitive suffix and substring checks
 * on the version, so "41.1.1" yields false for both.
 */
package com.taltelin.mobile

import javax.inject.Inject

class AppBuild @Inject constructor() : Build {

    override fun isBeta(): Boolean = "41.1.1".endsWith("beta", true)

    override fun isQA(): Boolean = "41.1.1".contains("qa", true)

    override fun branchName(): String = "refs/heads/master"

    override fun isDebug(): Boolean = false

    override fun number(): String = "144"

    override fun versionName(): String = "41.1.1"
}
