/*
 * Part of the backend stand-in (StubServer): the data files in stubs/server/data (or the folder the
 * system property stubserver.data names), read once.
 */
package com.taltelin.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Data {
    private static final Map<String, JsonElement> READ = new ConcurrentHashMap<>();

    private Data() {}

    static Path folder() {
        return Path.of(System.getProperty("stubserver.data", "stubs/server/data"));
    }

    /** The named file parsed; callers get a copy they may change. */
    public static JsonElement json(String name) {
        return READ.computeIfAbsent(name, n -> {
            try {
                return JsonParser.parseString(Files.readString(folder().resolve(n), StandardCharsets.UTF_8));
            } catch (IOException e) {
                throw new IllegalStateException("no data file " + n, e);
            }
        }).deepCopy();
    }
}
