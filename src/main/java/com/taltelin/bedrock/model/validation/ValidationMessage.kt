package com.taltelin.bedrock.model.validation

/**
 * The most basic brick unit of a [ValidationResult] log issue. Any [ValidationMessage] provides a message
 * that is captured and processable by the live [Validation] mechanism.
 */
interface ValidationMessage {
    /** Captures the targeted message expected from the validation step of something that has failed */
    val message: String
}
