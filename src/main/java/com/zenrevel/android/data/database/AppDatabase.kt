package com.zenrevel.android.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.zenrevel.android.data.models.Person

/**
 * The database class for the application - it uses Room ORM.
 */
@Database(entities = [Person::class], version = RoomConfig.DATABASE_VERSION)
abstract class AppDatabase : RoomDatabase() {

    /**
     * Get the data access object of this database.
     *
     * @return app dao interface.
     */
    abstract fun appDao(): AppDao
}
