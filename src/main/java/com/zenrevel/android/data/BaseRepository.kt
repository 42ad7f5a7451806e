/*
 * Gives repositories one wrapper, either, that runs a suspending call. It returns Right with the
 * call's value, or Left with a MyException that toMyException picks from the exception's type,
 * HTTP status or message.
 */
package com.zenrevel.android.data

import android.database.SQLException
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import com.zenrevel.android.domain.exceptions.MyException
import java.io.IOException
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException

/**
 * Base of the repositories: either runs one call and turns its failure into a MyException.
 */
abstract class BaseRepository {

    /**
     * Only Exception is caught, so an Error still propagates. A thrown CancellationException also
     * comes back as a Left value.
     */
    suspend fun <T> either(block: suspend () -> T): Either<MyException, T> =
        try {
            Either.Right(block())
        } catch (e: Exception) {
            Either.Left(toMyException(e))
        }

    /**
     * The order matters: CancellationException is an IllegalStateException and
     * MalformedJsonException is an IOException.
     */
    private fun toMyException(e: Exception): MyException =
        when (e) {
            is CancellationException -> MyException.NetworkCallCancelException(e)
            is HttpException -> when (e.code()) {
                // A 503 reply falls in 500..599 and becomes ServerNotAvailableException; a 404
                // goes to UnknownException.
                401 -> MyException.UnauthorizedException(e)
                in 500..599 -> MyException.ServerNotAvailableException(e)
                else -> MyException.UnknownException(e)
            }
            is JsonParseException, is MalformedJsonException, is IllegalStateException ->
                MyException.JsonException(e)
            is IOException ->
                if (e.message == "Canceled") MyException.NetworkCallCancelException(e)
                else MyException.InternetConnectionException(e)
            is SQLException -> MyException.DatabaseException(e)
            else -> MyException.UnknownException(e)
        }
}
