package com.taltelin.mobile.storeindicator

import javax.inject.Inject

/**
 * The [StoreIndicatorAction] that the shopping list's module binds.
 */
class StoreIndicatorActionExecutor @Inject constructor() : StoreIndicatorAction
