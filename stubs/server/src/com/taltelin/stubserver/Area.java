/*
 * Part of the backend stand-in (StubServer): one area's calls, registered on the router. An area
 * keeps its own state in its instance, made fresh for each server.
 */
package com.taltelin.stubserver;

public interface Area {
    void register(Router router);
}
