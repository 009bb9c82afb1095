package unnamed;

import android.database.AbstractWindowedCursor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Build;
import android.os.CancellationSignal;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/**
 * Helper class for Cursor management and database information retrieval.
 */
public class CursorHelper {

    /**
     * Queries the database and optionally copies a windowed cursor into a
     * {@link MatrixCursor}.
     *
     * @param db The SqlDatabase instance.
     * @param tokenSource The query to run.
     * @param internCursorsInMemory Whether to copy a windowed cursor into memory.
     * @param cancellationSignal The signal used to cancel the query, may be null.
     * @return The Cursor object.
     */
    public static Cursor convertWindowedCursor(androidx.room.RoomDatabase db, androidx.sqlite.db.SupportSQLiteQuery tokenSource, boolean internCursorsInMemory, CancellationSignal cancellationSignal) {
        // The query runs with the cancellation signal passed in, so it can be cancelled
        // through it.
        Cursor cursor = db.query(tokenSource, cancellationSignal);

        // The cursor is returned unchanged, and left open, when copying is off or the cursor is
        // not windowed.
        if (!internCursorsInMemory || !(cursor instanceof AbstractWindowedCursor)) {
            return cursor;
        }

        AbstractWindowedCursor windowedSupportCursor = (AbstractWindowedCursor) cursor;
        int totalRows = windowedSupportCursor.getCount();
        // A cursor without a window counts as holding every row, so on API 23 and above it is
        // returned without a copy.
        int windowRows = windowedSupportCursor.hasWindow() ? windowedSupportCursor.getWindow().getNumRows() : totalRows;

        // Convert if on older APIs or if the cursor window doesn't hold all rows
        if (Build.VERSION.SDK_INT >= 23 && windowRows >= totalRows) {
            return cursor;
        }

        MatrixCursor matrixCursor;
        try {
            String[] columnNames = windowedSupportCursor.getColumnNames();
            // Capacity is sized to the row count so the copy does not have to grow while rows are
            // added.
            matrixCursor = new MatrixCursor(columnNames, windowedSupportCursor.getCount());

            while (windowedSupportCursor.moveToNext()) {
                Object[] rowData = new Object[windowedSupportCursor.getColumnCount()];

                for (int i = 0; i < windowedSupportCursor.getColumnCount(); i++) {
                    int type = windowedSupportCursor.getType(i);
                    switch (type) {
                        case Cursor.FIELD_TYPE_NULL:
                            rowData[i] = null;
                            break;

                        case Cursor.FIELD_TYPE_INTEGER:
                            rowData[i] = windowedSupportCursor.getLong(i);
                            break;

                        case Cursor.FIELD_TYPE_FLOAT:
                            rowData[i] = windowedSupportCursor.getDouble(i);
                            break;

                        case Cursor.FIELD_TYPE_STRING:
                            rowData[i] = windowedSupportCursor.getString(i);
                            break;

                        case Cursor.FIELD_TYPE_BLOB:
                            rowData[i] = windowedSupportCursor.getBlob(i);
                            break;

                        // An unknown column type aborts the copy, and the finally block still
                        // closes the source cursor.
                        default:
                            throw new IllegalStateException();
                    }
                }

                matrixCursor.addRow(rowData);
            }
        } finally {
            // Once copying starts, the source cursor is always closed, even on failure; the caller
            // only ever receives the in-memory copy.
            windowedSupportCursor.close();
        }

        return matrixCursor;
    }

    /**
     * Reads the user_version (PRAGMA user_version) from the SQLite database header.
     *
     * @param databaseFile The database file to read.
     * @return The user_version number.
     * @throws IOException If a valid header cannot be read.
     */
    public static int readUserVersion(File databaseFile) throws IOException {
        // The SQLite header stores user_version as a 4-byte big-endian integer at offset 60.
        // ByteBuffer defaults to big-endian, so bytes 00 00 00 05 read as 5.
        FileInputStream fis = null;
        try {
            // Specify the offset and number of bytes to read
            long offset = 60L; // User version offset
            int count = 4;     // Number of bytes to read

            // Create a ByteBuffer with the specified number of bytes
            ByteBuffer buffer = ByteBuffer.allocate(count);

            // Open the file
            fis = new FileInputStream(databaseFile);
            // The lock from tryLock is not kept, and a null result does not stop the read. Closing
            // the stream releases any lock that was taken.
            FileChannel fc = fis.getChannel();

            // Lock the specified portion of the file shared (read-only)
            fc.tryLock(offset, count, true);

            // Set the position to the specified offset
            fc.position(offset);

            // Read the data into the ByteBuffer
            if (fc.read(buffer) != count) {
                // A file shorter than 64 bytes, or a single read that returns fewer than 4 bytes,
                // ends here.
                throw new IOException("Bad database header, unable to read 4 bytes at offset 60");
            }

            // Rewind the ByteBuffer to prepare for reading
            ((Buffer) buffer).rewind();

            // Get the 4-byte integer
            return buffer.getInt();
        } finally {
            if (fis != null) {
                // Closing the stream also closes its channel.
                fis.close();
            }
        }
    }
}
