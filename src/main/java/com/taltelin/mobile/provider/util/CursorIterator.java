package com.taltelin.mobile.provider.util;

import android.database.Cursor;

import androidx.annotation.NonNull;

import java.util.Iterator;

/**
 * An implementation of an iterator for parsing {@link Cursor}s.
 * @param <T> the datatype the {@link Cursor} is reading.
 */
class CursorIterator<T> implements Iterator<T> {

    @NonNull
    private final Cursor cursor;

    @NonNull
    private final CursorReader<T> reader;

    /**
     * Marks that the cursor has not yet been moved to its first row by this iterator.
     */
    private boolean first = true;

    CursorIterator(@NonNull final Cursor cursor, @NonNull final CursorReader<T> reader) {
        this.cursor = cursor;
        this.reader = reader;
    }

    @Override
    public boolean hasNext() {
        // Before the first read only the row count matters, since next() starts at row 0; after
        // that it uses the cursor's position instead of a counter, so it is only accurate while
        // nothing else moves the cursor. An empty cursor gives false at once, because isLast is
        // false when there are no rows.
        return cursor.getCount() != 0 && (first || !cursor.isLast());
    }

    @Override
    @NonNull
    public T next() {
        // The first call jumps to row 0 regardless of where the cursor was; later calls advance
        // one row each.
        if (first) {
            first = false;
            // we haven't started reading the cursor - so start here
            cursor.moveToFirst();
            return reader.readFromCursor(cursor);
        } else {
            cursor.moveToNext();
            return reader.readFromCursor(cursor);
        }
    }

    @Override
    public void remove() {
        // Rows cannot be deleted through a cursor.
        throw new UnsupportedOperationException();
    }
}
