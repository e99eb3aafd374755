package com.taltelin.mobile.util.json;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.stream.JsonReader;
import com.taltelin.mobile.util.app.ApplicationException;
import com.taltelin.mobile.util.log.Log;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.List;

/**
 * Json helper methods.
 */
public class JsonHelper {

    private static final String LOG_TAG = JsonHelper.class.getSimpleName();

	private static final String ERROR_PARSING_JSON_FOR = "Error parsing json for ";

    /**
     * Parse JSON data from an InputStream. The Gson JsonReader expects the JSON to start with an array or object. So if
     * GSON throws an exception / IllegalStateException tell to the backend devs to wrap the JSON array in an object.
     *
     * @param <T> the Class of the object to be returned
     * @param in An InputStream to the json
     * @param clazz Type of the object to be returned
     * @return the parsed object
     * @throws ApplicationException
     */
    public static @NonNull <T> T parse(InputStream in, Type clazz) throws ApplicationException {
        GsonBuilder gsonBuilder;
        JsonReader reader;
        try {
            if (in != null) {
                // The reader uses the platform default charset, so non-ASCII input decodes as that
                // charset rather than a fixed one.
                reader = new JsonReader(new InputStreamReader(in));
            }
            else {
                // A null stream is reported as an exception rather than a null result, matching
                // the NonNull return.
                throw new ApplicationException("Unable to parse JSON. InputStream is null", new Exception(""));
            }
            // Only fields marked with Expose are read, and dates must look like "Jan 5, 2020" for
            // the fixed pattern.
            gsonBuilder = new GsonBuilder().excludeFieldsWithoutExposeAnnotation()
                  .setDateFormat("MMM d, yyyy");
            // Empty input makes Gson return null here despite the NonNull annotation.
            return gsonBuilder.create().fromJson(reader, clazz);
        } catch (JsonParseException ex) {
            Log.e(LOG_TAG, ERROR_PARSING_JSON_FOR + clazz, ex);
            throw new ApplicationException("Unable to parse invalid JSON from stream", ex);
        } finally {
            // The caller's stream is always closed, on success or failure, so it cannot be reused
            // afterwards.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    Log.e(LOG_TAG, "Failed to close input stream", e);
                }
            }
        }
    }

    /**
     * Parse JSON data. This method ignores the Expose annotation.
     *
     * @param <T> the Class of the object to be returned
     * @param data A String containing the http response data.
     * @param clazz Type of the object to be returned
     * @return the parsed object
     */
    public static <T> T parseNonExposed(String data, Class<T> clazz) {
        // Null input gives null rather than an exception, unlike the stream overload.
        if (data == null) {
            return null;
        }

        try {
            // getBytes uses the platform default charset, and the stream overload decodes with the
            // same default, so the round trip is consistent.
            return parseNonExposed(new ByteArrayInputStream(data.getBytes()), clazz);
        } catch (JsonParseException | ApplicationException ex) {
            Log.e(LOG_TAG, ERROR_PARSING_JSON_FOR + clazz, ex);
            return null;
        }
    }

    /**
     * Parse JSON data. This method ignores the Expose annotation.
     *
     * @param <T> the Class of the object to be returned
     * @param in An InputStream to the json
     * @param clazz Type of the object to be returned
     * @return the parsed object
     */
    public static @NonNull <T> T parseNonExposed(InputStream in, Type clazz) throws ApplicationException {
        GsonBuilder gsonBuilder;
        JsonReader reader;
        try {
            if (in != null) {
                reader = new JsonReader(new InputStreamReader(in));
            }
            else {
                throw new ApplicationException("Unable to parse JSON. InputStream is null", new Exception(""));
            }
            // Same as the Expose variant except all fields are read, Expose or not.
            gsonBuilder = new GsonBuilder().setDateFormat("MMM d, yyyy");
            return gsonBuilder.create().fromJson(reader, clazz);
        } catch (JsonParseException ex) {
            Log.e(LOG_TAG, ERROR_PARSING_JSON_FOR + clazz, ex);
            throw new ApplicationException("Unable to parse invalid JSON from stream", ex);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    Log.e(LOG_TAG, "Failed to close input stream", e);
                }
            }
        }
    }

    /**
     * Parse JSON data from an InputStream. The Gson JsonReader expects the JSON to start with an array or object. So if
     * GSON throws an exception / IllegalStateException tell to the backend devs to wrap the JSON array in an object.
     * This method allows the client to specify when date string is in
     *
     * @param <T> the Class of the object to be returned
     * @param in An InputStream to the json
     * @param clazz Type of the object to be returned
     * @param datePattern Pattern of the date string
     * @return the parsed object
     */
    public static <T> T parseWithDate(InputStream in, Type clazz, String datePattern) {
        GsonBuilder gsonBuilder;
        JsonReader reader;
        try {
            // No null check here; a null stream fails in the InputStreamReader constructor before
            // parsing starts.
            reader = new JsonReader(new InputStreamReader(in));
            // Caller supplies the date pattern; only Expose fields are read.
            gsonBuilder = new GsonBuilder().excludeFieldsWithoutExposeAnnotation()
                  .setDateFormat(datePattern);
            return gsonBuilder.create().fromJson(reader, clazz);
        } catch (JsonParseException ex) {
            Log.e(LOG_TAG, ERROR_PARSING_JSON_FOR + clazz, ex);
            // Unlike parse, a parse error gives null instead of an ApplicationException.
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * Parse JSON data from a Reader.
     *
     * @param <T> the Class of the object to be returned
     * @param in An Reader to the json
     * @param clazz Class type of the object to be returned
     * @return the parsed object
     */
    public static <T> T parse(Reader in, Class<T> clazz) {
        JsonReader reader;
        T object = null;

        try {
            reader = new JsonReader(new BufferedReader(in));
            // A plain Gson reads every field, ignoring Expose, with default date handling.
            object = new Gson().fromJson(reader, clazz);
        } catch (JsonParseException ex) {
            Log.e(LOG_TAG,ERROR_PARSING_JSON_FOR + clazz, ex);
            return null;
        } finally {
            try {
                // The Reader is closed even after a parse error; the early return in catch still
                // runs this block.
                in.close();
            } catch (IOException e) {
            }
        }
        return object;
    }

    /**
     * Parse JSON data.
     *
     * @param <T> the Class of the object to be returned
     * @param data A String containing the http response data.
     * @param clazz Class type of the object to be returned
     * @return the parsed object
     */
    public static <T> T parse(String data, Class<T> clazz) {
        if (data == null) {
            return null;
        }
        JsonReader reader;
        T object = null;

        try {
            // No close needed since StringReader holds no external resource.
            reader = new JsonReader(new StringReader(data));
            object = new Gson().fromJson(reader, clazz);
        } catch (JsonParseException ex) {
            Log.e(LOG_TAG,ERROR_PARSING_JSON_FOR + clazz, ex);
            return null;
        }
        return object;
    }

    /**
     * Parse JSON data from an InputStream using the specified TypeAdapter
     *
     * @param in An InputStream to the json
     * @param type Type to use during json deserialization
     * @param typeAdapter TypeAdapter to use during json deserialization
     * @param <T> the Class of the object to be returned
     * @return the parsed object
     */
    public static <T> T parse(InputStream in, Type type, JsonDeserializer<T> typeAdapter) {
        // This overload never closes the stream; the caller keeps ownership of it.
        if (in == null) {
            return null;
        }

        GsonBuilder gsonBuilder;
        JsonReader reader;
        T object = null;
        try {
            reader = new JsonReader(new InputStreamReader(in));
            gsonBuilder = new GsonBuilder();
            // The deserializer is registered for exactly this type, so it handles the top-level
            // value and any nested value of the same type.
            gsonBuilder.registerTypeAdapter(type, typeAdapter);
            object = gsonBuilder.create().fromJson(reader, type);
        } catch (JsonParseException ex) {
            Log.e(LOG_TAG,ERROR_PARSING_JSON_FOR + type, ex);
            return null;
        }
        return object;
    }

    /**
     * Parse a JSON list.
     *
     * @param <T> the Class of the objects to be returned in the output list
     * @param data A String containing the json data
     * @param token TypeToken representing &lt;T&gt;
     * @return the parsed list
     */
    public static <T> List<T> parse(String data, Type token) {

        // No null check or exception handling; a JsonSyntaxException reaches the caller, and null
        // or empty data gives null.
        Gson gson = new Gson();

        return gson.fromJson(data, token);
    }

    /**
     * Encode an object into a JSON string.
     *
     * @param <T> the Class of the object to encode
     * @param object the object to encode
     * @return a String containing the result
     */
    public static <T> String encode(T object) {
        // Only Expose fields are written, so a class without Expose annotations encodes as "{}".
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return gson.toJson(object);
    }

    /**
     * Encode an object into a JSON string without expose annotation.
     *
     * @param <T> the Class of the object to encode
     * @param object the object to encode
     * @return a String containing the result
     * @deprecated
     */
    @Deprecated
    public static <T> String encodeWithoutExpose(T object) {
        Gson gson = new GsonBuilder().create();
        return gson.toJson(object);
    }

    /**
     * Encode an object into a JSON string without escaping HTML characters.
     *
     * @param object the object to encode
     * @param <T> the Class of the object to encode
     * @return a String containing the result
     */
    public static <T> String encodeWithoutHTMLEscaping(T object) {
        // Characters such as < > & = stay literal instead of becoming unicode escapes.
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .disableHtmlEscaping().create();
        return gson.toJson(object);
    }

    /**
     * Encode Json string into formatted Json string
     * @param jsonString  String in Json
     *
     * @return Formatted Json string
     */
    public static String encodePrettyPrinted(String jsonString) {
        Gson gson = new GsonBuilder().setPrettyPrinting().create();

        // Use Json element to transform json string into a map and make use of built-in GSON feature to generate
        // formatted Json string.
        return gson.toJson(gson.fromJson(jsonString, JsonElement.class));
    }
}
