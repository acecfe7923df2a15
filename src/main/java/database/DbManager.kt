package database

import android.database.sqlite.SQLiteDatabase
import app.common.AppContext

/** The app's local database, opened once and kept open while the app runs. */
object DbManager {
    private var database: SQLiteDatabase? = null

    /** Whether the database is open. */
    @JvmStatic
    fun isReady(): Boolean = database?.isOpen == true

    /** Opens the database (LocalDatabase). */
    @JvmStatic
    fun init() {
        database = LocalDatabase.getInstance(AppContext.getContext()).writableDatabase
    }
}
