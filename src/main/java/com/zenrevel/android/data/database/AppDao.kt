/*
 * Room access to the Person table: reads every row, and inserts lists.
 */
package com.zenrevel.android.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zenrevel.android.data.models.Person

@Dao
interface AppDao {

    @Query("SELECT * FROM Person ORDER BY id")
    fun getPersonList(): List<Person>

    /**
     * A row whose key already exists is overwritten rather than failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPersonList(list: List<Person>)
}
