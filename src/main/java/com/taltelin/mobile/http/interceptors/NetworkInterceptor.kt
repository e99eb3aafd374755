package com.taltelin.mobile.http.interceptors

import javax.inject.Qualifier

/**
 * Qualifier that keeps bindings tagged with it apart from untagged bindings of the same type.
 */
@Qualifier
annotation class NetworkInterceptor
