/*
 * Keeps one process-wide helper for app_local.db at version 1, whose create and upgrade hooks do
 * nothing. clear() first reads the user table names from sqlite_master, then deletes every row of
 * each table while keeping the tables themselves.
 */
package database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's local database; clear() empties every table in it (at logout).
 */
public class LocalDatabase extends SQLiteOpenHelper {
    private static LocalDatabase instance;

    private LocalDatabase(Context context) {
        super(context.getApplicationContext(), "app_local.db", null, 1);
    }

    /**
     * Synchronized, so threads calling at once still share one instance; later calls ignore their
     * context.
     */
    public static synchronized LocalDatabase getInstance(Context context) {
        if (instance == null) instance = new LocalDatabase(context);
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public synchronized void clear() {
        SQLiteDatabase db = getWritableDatabase();
        List<String> tables = new ArrayList<>();
        // The cursor is closed by try-with-resources before any delete runs; SQLite's own tables
        // are left out of the list.
        try (Cursor cursor = db.rawQuery(
                "SELECT name FROM sqlite_master WHERE type = ? AND name NOT LIKE ?",
                new String[]{"table", "sqlite_%"})) {
            while (cursor.moveToNext()) tables.add(cursor.getString(0));
        }
        for (String table : tables) {
            if (table.equals("android_metadata")) continue;
            // Doubling each quote keeps a name with quotes as one quoted identifier; a null where
            // clause removes all rows.
            db.delete("\"" + table.replace("\"", "\"\"") + "\"", null, null);
        }
    }
}
