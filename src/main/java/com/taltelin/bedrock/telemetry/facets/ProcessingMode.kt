/*
 * Diagnostic defaults its console output to DiagnosticOutput.Summary; Normal holds nothing.
 */
package com.taltelin.bedrock.telemetry.facets

sealed class ProcessingMode {
    class Diagnostic(val consoleOutput: DiagnosticOutput = DiagnosticOutput.Summary) : ProcessingMode()
    object Normal : ProcessingMode()
}
