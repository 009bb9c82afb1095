/*
 * Opens grow.db at schema version 1, which holds a single translation table of key and value rows
 * with the key as primary key. dao() hands out the one TranslationSourceImpl built on this helper.
 */
package com.belmelio.grow.app.data.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import unnamed.TranslationSource
import unnamed.TranslationSourceImpl

/**
 * The app's database: the labels (translations) the server sends, kept by key.
 */
class GrowDatabase private constructor(context: Context) :
    SQLiteOpenHelper(context, "grow.db", null, 1) {

    private val translationSource = TranslationSourceImpl(this)

    fun dao(): TranslationSource = translationSource

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS translation (key TEXT NOT NULL PRIMARY KEY, value TEXT)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Any version change drops every stored label and recreates the empty table instead of
        // migrating rows.
        db.execSQL("DROP TABLE IF EXISTS translation")
        onCreate(db)
    }

    companion object {
        @JvmField
        @Volatile
        var instance: GrowDatabase? = null

        /**
         * Uses the application context rather than the caller's, and does not set instance.
         */
        fun buildDatabase(context: Context): GrowDatabase = GrowDatabase(context.applicationContext)
    }
}
