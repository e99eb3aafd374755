/*
 * Adapts a swappable suspend function into a Relay so callers can handle each Metroid with inline
 * code.
 */
package com.taltelin.bedrock.telemetry.relays

import com.taltelin.bedrock.telemetry.Metroid
import com.taltelin.bedrock.telemetry.ProcessingResult
import com.taltelin.bedrock.telemetry.ProcessingResult.NotProcessed
import com.taltelin.bedrock.telemetry.Relay

class CodeRelay(var funProcess: suspend (Metroid) -> ProcessingResult = { NotProcessed() }) : Relay {
    override suspend fun process(
        relayID: String,
        metroid: Metroid
    ): ProcessingResult {
        // Any Throwable from funProcess becomes NotProcessed(e) instead of propagating to the
        // relay's caller.
        return kotlin.runCatching {
            funProcess.invoke(metroid)
        }.getOrElse { e -> NotProcessed(e) }
    }
}
