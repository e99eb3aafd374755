/*
 * Extension that builds a SingleTelemeter around the receiving relay.
 */
package com.taltelin.bedrock.telemetry

fun Relay.newTelemeter() = SingleTelemeter(this)
