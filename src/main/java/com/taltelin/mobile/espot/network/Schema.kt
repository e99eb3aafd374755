package com.taltelin.mobile.espot.network

/**
 * Network model for the schema tag that comes with an image set; the app reads none of it.
 */
class Schema
