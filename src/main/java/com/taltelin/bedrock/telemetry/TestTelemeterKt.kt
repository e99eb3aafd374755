/*
 * Extension that builds a TestTelemeter with the receiver relay as its processor, defaulting to no
 * console output.
 */
@file:JvmName("TestTelemeterKt")

package com.taltelin.bedrock.telemetry

import com.taltelin.bedrock.telemetry.facets.DiagnosticOutput

fun Relay.newTestTelemeter(consoleOutput: DiagnosticOutput = DiagnosticOutput.None): TestTelemeter {
	return TestTelemeter(this, consoleOutput)
}
