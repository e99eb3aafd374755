/*
 * Dagger module binding Build to AppBuild, so injecting Build yields AppBuild.
 */
package com.taltelin.mobile

import dagger.Binds
import dagger.Module

@Module
interface BuildModule {
    @Binds
    fun bindBuild(build: AppBuild): Build
}
