/*
 * SQLiteOpenHelper that hands database creation and version upgrades to a supplied SchemaHandler.
 */
package app.location;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class SchemaDbHelper extends SQLiteOpenHelper {
    private SchemaHandler schemaHandler;

    public SchemaDbHelper(Context context, String name, int version, SchemaHandler schemaHandler) {
        // A null cursor factory gives the default cursors; SQLiteOpenHelper calls onCreate for a
        // new database and onUpgrade when the stored version is lower than version.
        super(context, name, null, version);
        this.schemaHandler = schemaHandler;
    }

    @Override
    public final void onCreate(SQLiteDatabase database) {
        this.schemaHandler.create(database);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        this.schemaHandler.upgrade(database, oldVersion, newVersion);
    }
}
