/*
 * Supplies fixed version, build number and version code, with the display name prefixing the
 * version with "Version".
 */
package com.taltelin.mobile

import com.taltelin.mobile.core.application.BuildInfoComponent
import javax.inject.Inject

class AppBuildInfoComponent @Inject constructor() : BuildInfoComponent {
    override val version: String
        get() = "41.1.1"
    override val buildNumber: String
        get() = "144"
    override val versionCode: Int
        get() = 406
    override val versionName: String
        get() = "Version 41.1.1"

    /**
     * This check is case-sensitive, unlike AppBuild.isQA, so an uppercase "QA" in the version
     * returns false here.
     */
    override fun isInternalRelease(): Boolean = "41.1.1".contains("qa")

    override val isDebug: Boolean = false
}
