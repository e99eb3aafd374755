package com.taltelin.mobile.modality

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

/**
 * Qualifier annotation reflecting this [LifecycleOwner] is tied to a process
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ProcessLifecycle
