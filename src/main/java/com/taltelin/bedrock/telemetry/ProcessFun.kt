package com.taltelin.bedrock.telemetry

/**
 * A relay's handler for recorded values of type [T].
 */
typealias ProcessFun<T> = (relayID: String, metroid: Metroid, input: T) -> ProcessingResult
