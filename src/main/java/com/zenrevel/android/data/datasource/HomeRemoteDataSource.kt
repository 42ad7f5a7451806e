package com.zenrevel.android.data.datasource

import com.zenrevel.android.data.Either
import com.zenrevel.android.data.models.PersonListPRQ
import com.zenrevel.android.data.models.PersonListRS
import com.zenrevel.android.domain.exceptions.MyException

/**
 * Only the person list fetch, matching HomeRepo.getPersonList's request and result types.
 */
interface HomeRemoteDataSource {

    /**
     * Get the person list of json data.
     *
     * @param personListPRQ parameters which is use to get data.
     * @return Either return the model based on the result.
     */
    suspend fun getPersonList(personListPRQ: PersonListPRQ): Either<MyException, PersonListRS>
}
