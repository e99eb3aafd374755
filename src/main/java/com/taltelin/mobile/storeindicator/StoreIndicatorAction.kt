package com.taltelin.mobile.storeindicator

/**
 * What the shopping list's graph binds for the store indicator (the header naming the store the
 * lists are priced and mapped for). It asks nothing of it yet.
 */
interface StoreIndicatorAction
