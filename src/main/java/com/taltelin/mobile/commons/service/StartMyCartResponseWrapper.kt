/*
 * Outer response layer that holds the start-my-cart wrapper under a data field.
 */
package com.taltelin.mobile.commons.service

class StartMyCartResponseWrapper(val data: StartMyCartWrapper)
