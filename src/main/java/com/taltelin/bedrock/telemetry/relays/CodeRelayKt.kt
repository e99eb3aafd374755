/*
 * Lets a CodeRelay host configuration set its processing function.
 */
@file:JvmName("CodeRelayKt")

package com.taltelin.bedrock.telemetry.relays

import com.taltelin.bedrock.telemetry.Metroid
import com.taltelin.bedrock.telemetry.ProcessingResult
import com.taltelin.bedrock.telemetry.RelayHostConfiguration

/**
 * Assigns function to relay.funProcess inside a configure block, replacing the default
 * NotProcessed handler.
 */
fun RelayHostConfiguration<CodeRelay>.process(function: suspend (Metroid) -> ProcessingResult) =
    configure { relay.funProcess = function }
