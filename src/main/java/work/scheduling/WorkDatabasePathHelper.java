/*
 * Holds a log tag and the file name suffixes SQLite uses for a database's side files: rollback
 * journal, shared memory and write-ahead log.
 */
package work.scheduling;

import androidx.work.Logger;

public abstract class WorkDatabasePathHelper {
    public static final String TAG = Logger.tagWithPrefix("WrkDbPathHelper");

    public static final String[] SUFFIXES = new String[]{
            "-journal",
            "-shm",
            "-wal"
    };

}
