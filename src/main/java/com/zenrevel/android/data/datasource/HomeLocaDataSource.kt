package com.zenrevel.android.data.datasource

import com.zenrevel.android.data.Either
import com.zenrevel.android.data.models.Person
import com.zenrevel.android.domain.exceptions.MyException

/**
 * Local Person storage; its two methods mirror getPersonListLocal and insertPersonList in
 * HomeRepo.
 */
interface HomeLocaDataSource {

    /**
     * Get the person list from room.
     *
     * @return Either return the model based on the result.
     */
    suspend fun getPersonList(): Either<MyException, List<Person>>

    /**
     * Insert the person data into room.
     *
     * @param list data which is use to insert in room.
     * @return Either return the model based on the result.
     */
    suspend fun insertPersonList(list: List<Person>): Either<MyException, Boolean>

}
