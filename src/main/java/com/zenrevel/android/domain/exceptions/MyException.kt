/*
 * Groups failure kinds under one sealed base that wraps the original cause, so a when over
 * MyException can cover every kind without an else branch.
 */
package com.zenrevel.android.domain.exceptions

/**
 * The wrapped error is passed to Exception as its cause, so its message and stack stay reachable
 * through cause.
 */
sealed class MyException(e: Throwable) : Exception(e) {
    class InternetConnectionException(e: Exception) : MyException(e)
    class UnauthorizedException(e: Exception) : MyException(e)
    class JsonException(e: Exception) : MyException(e)
    class NetworkCallCancelException(e: Exception) : MyException(e)
    class ServerNotAvailableException(e: Exception) : MyException(e)
    class DatabaseException(e: Exception) : MyException(e)
    class UnknownException(e: Exception) : MyException(e)
}
