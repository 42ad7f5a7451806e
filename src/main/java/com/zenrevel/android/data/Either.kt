package com.zenrevel.android.data

/**
 * The result of a repository call: Left holds the failure, Right the value.
 */
sealed class Either<out L, out R> {

    data class Left<out L>(val a: L) : Either<L, Nothing>()

    data class Right<out R>(val b: R) : Either<Nothing, R>()

    /**
     * Runs fnL on a Left or fnR on a Right and returns what it returns.
     */
    fun <V> either(fnL: (L) -> V, fnR: (R) -> V): V =
        when (this) {
            is Left -> fnL(a)
            is Right -> fnR(b)
        }
}
