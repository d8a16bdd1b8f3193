/*
 * Copies the database file from the app's assets to the app's database path once, then opens it
 * read-only for queries. Callers run createDataBase, then openDataBase, then close when done. Each
 * instance tracks only the database it last opened.
 */
package com.test.k53learnerstestsouthafrica.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Gives access to the app's read-only database, which ships in the assets folder and is copied to
 * the app's database path the first time it is needed.
 */
public class ExternalDatabaseHelper {

    private static final String DATABASE_NAME = "k53.db";

    private final Context context;
    private SQLiteDatabase database;

    public ExternalDatabaseHelper(Context context) {
        this.context = context;
    }

    // copy the database from the assets folder unless it is already on the device
    public void createDataBase() throws IOException {
        File databaseFile = context.getDatabasePath(DATABASE_NAME);
        // A file already at the database path is kept as it is, so the copy runs only the first
        // time.
        if (databaseFile.exists()) {
            return;
        }
        // The folder for the database path may not exist before the first copy.
        databaseFile.getParentFile().mkdirs();
        try (InputStream input = context.getAssets().open(DATABASE_NAME);
             OutputStream output = new FileOutputStream(databaseFile)) {
            byte[] buffer = new byte[8192];
            int length;
            // read returns -1 at the end of the stream, which stops the loop. The copy goes in
            // chunks of up to 8192 bytes, and try-with-resources closes both streams even if a
            // read or write fails.
            while ((length = input.read(buffer)) > 0) {
                output.write(buffer, 0, length);
            }
        }
    }

    public SQLiteDatabase openDataBase() {
        database = SQLiteDatabase.openDatabase(context.getDatabasePath(DATABASE_NAME).getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
        return database;
    }

    public void close() {
        // close does nothing if openDataBase was never called.
        if (database != null) {
            database.close();
        }
    }
}
