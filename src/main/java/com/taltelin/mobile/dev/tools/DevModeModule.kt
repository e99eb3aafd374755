package com.taltelin.mobile.dev.tools

import dagger.Module

/**
 * Module for the dev tools stuff
 */
@Module
abstract class DevModeModule
