package com.taltelin.telemetry.relay

import com.taltelin.telemetry.Event
import com.taltelin.telemetry.Relay
import com.taltelin.telemetry.Telemeter
import com.taltelin.telemetry.facet.Facet
import com.taltelin.telemetry.facet.Failure
import com.taltelin.telemetry.facet.Significance

/**
 * Turns each [Event] into a [Message] and hands it to [printer]. The event's highest [Significance]
 * facet sets the message's significance (INFORMATIONAL when it has none), a [Tag] facet its tag (the
 * event's class name otherwise), and the description, followed by any [Failure], its text.
 */
open class PrintRelay(
    private val configuration: Configuration,
    private val printer: (Message) -> Unit
) : Relay {

    data class Message(
        val significance: Significance,
        val tag: String,
        val value: String
    )

    /**
     * A tag to print an [Event] under.
     */
    data class Tag(val value: String) : Facet

    interface Configuration {
        /** Nothing is printed while false. */
        val enabled: Boolean

        /** Events below this significance are not printed. */
        val minimumSignificance: Significance

        class Default(
            override val enabled: Boolean = true,
            override val minimumSignificance: Significance = Significance.VERBOSE
        ) : Configuration
    }

    override suspend fun process(event: Event) {
        if (!configuration.enabled) return
        val significance = event.facets.filterIsInstance<Significance>().maxOrNull()
            ?: Significance.INFORMATIONAL
        if (significance < configuration.minimumSignificance) return
        val tag = event.facets.filterIsInstance<Tag>().firstOrNull()?.value
            ?: event.javaClass.simpleName.ifEmpty { "Telemetry" }
        val failures = event.facets.filterIsInstance<Failure>().map { failure ->
            listOfNotNull(failure.message, failure.throwable?.stackTraceToString()).joinToString("\n")
        }
        printer(Message(significance, tag, (listOf(event.description) + failures).joinToString("\n")))
    }
}

/**
 * A plain log line.
 */
private class LogEvent(
    override val description: String,
    override val facets: List<Facet>
) : Event

/**
 * Records [message] under [tag] at DEBUG significance.
 */
fun Telemeter.log(tag: String, message: String) {
    record(LogEvent(message, listOf(Significance.DEBUG, PrintRelay.Tag(tag))))
}

/**
 * Records an error [message] under [tag], with [throwable] as its [Failure].
 */
fun Telemeter.e(tag: String, message: String, throwable: Throwable? = null) {
    record(
        LogEvent(
            message,
            listOfNotNull(Significance.ERROR, PrintRelay.Tag(tag), throwable?.let { Failure(throwable = it) })
        )
    )
}
