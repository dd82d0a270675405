/*
 * Abstract base whose subclasses open and return an SQLite database.
 */
package com.ak.ta.salaamswipe.db;

import android.database.sqlite.SQLiteDatabase;

public abstract class DBHelper {
   public abstract SQLiteDatabase openDB();
}
