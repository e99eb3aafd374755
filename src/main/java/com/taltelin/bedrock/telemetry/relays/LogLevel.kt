/*
 * Log severities, each with a symbol that LogRelay puts before the message.
 */
package com.taltelin.bedrock.telemetry.relays

enum class LogLevel(val symbol: String = "") {
  VERBOSE("◦"),
  DEBUG("\uD83D\uDC1B"),
  INFO("\uD83D\uDCAC"),
  WARN("⚠\uFE0F"),
  ERROR("❗"),
  TERRIBLE_FAILURE("\uD83D\uDCA9")
}
