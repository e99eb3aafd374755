/*
 * Gson adapter that writes a problem area as its getValue result, and on reading rebuilds it by
 * passing the next string token to fromValue.
 */
package com.taltelin.mobile.util.app;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class ProblemAreaTypeAdapter extends TypeAdapter<DetailItem.ProblemArea> {
    @Override
    public void write(final JsonWriter writer, final DetailItem.ProblemArea value) throws IOException {
        writer.value(value.getValue());
    }

    @Override
    public DetailItem.ProblemArea read(final JsonReader reader) throws IOException {
        return DetailItem.ProblemArea.fromValue(reader.nextString());
    }
}
