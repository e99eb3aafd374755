/*
 * Holds the start-my-cart product list inside the response's data layer.
 */
package com.taltelin.mobile.commons.service

class StartMyCartWrapper(val startMyCart: List<StartMyCartProduct>)
