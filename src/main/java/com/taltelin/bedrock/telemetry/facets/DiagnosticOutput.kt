package com.taltelin.bedrock.telemetry.facets

/**
 * Control over whether (and how much) diagnostic output is produced.
 */
enum class DiagnosticOutput {
    /**
     * Declared in increasing order of detail, so ordinal comparisons read as "at least this much".
     */
    None, Summary, Verbose
}
