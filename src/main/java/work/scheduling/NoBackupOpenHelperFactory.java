/*
 * Creates SQLite open helpers whose database file lives in the app's no-backup directory. create
 * takes the callback and name from the given configuration and rejects a null or empty name. It
 * returns a FrameworkOpenHelper built from a new configuration that uses the stored context, with
 * both flags set to true: the no-backup directory and allowing data loss on recovery.
 */
package work.scheduling;

import android.content.Context;

import sqlite.OpenHelper;
import sqlite.OpenHelperCallback;
import sqlite.OpenHelperConfiguration;
import sqlite.OpenHelperFactory;
import sqliteframework.FrameworkOpenHelper;

public final class NoBackupOpenHelperFactory implements OpenHelperFactory {
    /**
     * Used in place of the configuration's own context for every helper this factory creates.
     */
    public final Context appContext;

    public NoBackupOpenHelperFactory(final Context appContext) {
        this.appContext = appContext;
    }

    @Override
    public final OpenHelper create(final OpenHelperConfiguration configuration) {
        Context context = this.appContext;

        OpenHelperCallback callback = configuration.callback;

        String name = configuration.name;
        // A file in the no-backup directory needs a name, so a null or empty name fails before any
        // helper is built.
        if (name == null || name.length() == 0) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.".toString());
        }

        final OpenHelperConfiguration noBackupConfiguration = new OpenHelperConfiguration(context, name, callback, true, true);

        return new FrameworkOpenHelper(noBackupConfiguration.context, noBackupConfiguration.name,
                noBackupConfiguration.callback, noBackupConfiguration.useNoBackupDirectory,
                noBackupConfiguration.allowDataLossOnRecovery);
    }
}
