package com.taltelin.mobile.provider.util;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;

/**
 * All of the utility methods for sifting through cursors.
 */
public final class CursorHelper {

    /**
     * Read all of the data from a cursor, then let it be.
     * @param cursor the {@link Cursor} to complete and read from. <b>By calling this method, you must complete the cursor
     *               immediately after reading the data.</b> See {@link CursorHelper#readAllFromCursorAndCloseCursor(Cursor, CursorReader)}.
     * @param reader a {@link CursorReader} to read items from the {@link Cursor}.
     * @param <T> the datatype the cursor is reading.
     * @return a {@link List} of datatype {@link T}.
     */
    @NonNull
    public static <T> List<T> readAllFromCursor(@NonNull final Cursor cursor, @NonNull final CursorReader<T> reader) {
        // LinkedList keeps each add constant-time; the result is only appended to here, never
        // indexed.
        final List<T> cursorList = new LinkedList<>();
        // Iteration starts from the first row whatever the cursor's current position, because the
        // iterator calls moveToFirst on its first step.
        for (final T tItem : new CursorIterable<>(cursor, reader)) {
            cursorList.add(tItem);
        }

        // An empty cursor yields an empty list, never null.
        return cursorList;
    }

    /**
     * Read all of the data from a cursor, then close it.
     * @param cursor the {@link Cursor} to complete and read from.
     * @param reader a {@link CursorReader} to read items from the {@link Cursor}.
     * @param <T> the datatype the cursor is reading.
     * @return a {@link List} of datatype {@link T}.
     */
    @NonNull
    public static <T> List<T> readAllFromCursorAndCloseCursor(@NonNull final Cursor cursor,
                                                              @NonNull final CursorReader<T> reader) {
        try {
            // The finally block closes the cursor even when the reader throws partway, so no
            // cursor leaks on a failed read.
            return readAllFromCursor(cursor, reader);
        } finally {
            cursor.close();
        }
    }

    /**
     * Read the first item from a cursor, then close it.
     * @param cursor the {@link Cursor} to complete and read from.
     * @param reader a {@link CursorReader} to read an item from the {@link Cursor}.
     * @param <T> the datatype the cursor is reading.
     * @return an object of datatype {@link T}, or null if the cursor is empty.
     */
    @Nullable
    public static <T> T readFromCursorAndCloseCursor(@NonNull final Cursor cursor,
                                                     @NonNull final CursorReader<T> reader) {
        try {
            // Only the first row is read; any further rows are ignored. An empty cursor gives null
            // instead of calling the reader.
            return cursor.moveToFirst() ? reader.readFromCursor(cursor) : null;
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public static String getString(@NonNull final Cursor cursor, @NonNull final String columnName) {
        // getColumnIndexOrThrow fails fast with IllegalArgumentException when the column name is
        // absent, rather than reading index -1.
        final int index = cursor.getColumnIndexOrThrow(columnName);
        return cursor.getString(index);
    }

    /**
     * A SQL NULL in the column reads back as 0, so this returns the epoch instead of null; use
     * getNullableDate when the column may be empty.
     */
    @NonNull
    public static Date getDate(@NonNull final Cursor cursor, @NonNull final String columnName) {
        final int index = cursor.getColumnIndexOrThrow(columnName);
        final long timestamp = cursor.getLong(index);
        return new Date(timestamp);
    }

    @Nullable
    public static Date getNullableDate(@NonNull final Cursor cursor, @NonNull final String columnName) {
        final int index = cursor.getColumnIndexOrThrow(columnName);
        final long timestamp = cursor.getLong(index);
        // Zero stands for "no date", so a real timestamp of exactly the epoch also comes back as
        // null.
        return timestamp == 0 ? null : new Date(timestamp);
    } 

    public static boolean getBoolean(@NonNull final Cursor cursor, @NonNull final String columnName) {
        final int index = cursor.getColumnIndexOrThrow(columnName);
        final int booleanInt = cursor.getInt(index);
        // Booleans are stored as integers; any nonzero value, e.g. 2 or -1, reads as true.
        return booleanInt != 0;
    }
    
    public static int getInt(@NonNull final Cursor cursor, @NonNull final String columnName) {
      final int index = cursor.getColumnIndexOrThrow(columnName);
      return cursor.getInt(index);
    }

    public static long getLong(@NonNull final Cursor cursor, @NonNull final String columnName) {
        final int index = cursor.getColumnIndexOrThrow(columnName);
        return cursor.getLong(index);
    }

    public static double getDouble(@NonNull final Cursor cursor, @NonNull final String columnName) {
        final int index = cursor.getColumnIndexOrThrow(columnName);
        return cursor.getDouble(index);
    }

    private CursorHelper() {
        // Throwing here stops instantiation even through reflection.
        throw new AssertionError("No CursorHelper instance for you!");
    }
}
