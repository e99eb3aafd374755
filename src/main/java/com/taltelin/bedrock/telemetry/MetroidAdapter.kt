package com.taltelin.bedrock.telemetry

import com.taltelin.bedrock.model.conversion.ContextAdapter

/**
 * Converts and mutates the values a relay receives, in the context of the [Metroid] being processed.
 */
class MetroidAdapter : ContextAdapter<Metroid>()
