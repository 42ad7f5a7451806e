package com.zenrevel.android.data.database

/**
 * Settings of the Room database.
 */
object RoomConfig {
    const val DATABASE_VERSION = 1
    const val DATABASE_NAME = "app_database.db"
}
