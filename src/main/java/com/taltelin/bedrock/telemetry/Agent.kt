/*
 * Agents declare capabilities through sub-interfaces, and a Registry collects them in a set so
 * callers can pick agents by capability.
 */
package com.taltelin.bedrock.telemetry

public interface Agent {

    public interface Flushable : Agent {

        public fun flush()

    }

    public interface ProvidesRequestHeaders : Agent {

        public fun getRequestHeaders(scope: Telemetry.Scope?, url: String, ): List<Pair<String, String>>

    }

    public class Registry(private val agents: MutableSet<Agent> = mutableSetOf()) : Set<Agent> by agents {

        public fun register(agent: Agent) {
            // Registering an agent already in the set leaves the set unchanged.
            agents += agent
        }

    }

}
