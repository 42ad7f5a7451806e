/*
 * Base ViewModel that is its own coroutine scope on the IO dispatcher, tied to a job cancelled in
 * onCleared, and loads the cached user profile from preferences when constructed.
 */
package com.zenrevel.android.presentation.core

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenrevel.android.data.Either
import com.zenrevel.android.data.models.User
import com.zenrevel.android.domain.exceptions.MyException
import com.google.gson.Gson
import com.pixplicity.easyprefs.library.Prefs
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

open class BaseViewModel : ViewModel(), CoroutineScope {

    val exceptionLiveData = MutableLiveData<Exception>()
    var job: CompletableJob = Job()

    var user: User? = null

    init {
        getUserProfile()
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job


    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }

    /**
     * Uses postValue because results arrive on IO threads. The Left value goes to
     * exceptionLiveData and the Right value to successLiveData.
     */
    fun <T> postValue(either: Either<MyException, T>, successLiveData: MutableLiveData<T>) {
        either.either({
            exceptionLiveData.postValue(it)
        }, {
            successLiveData.postValue(it)
        })
    }

    fun getUserProfile() {
        val userJson = Prefs.getString("userprofile", "")
        // A missing key yields the empty default, which leaves user null.
        if (userJson.isNotEmpty()) {
            val gson = Gson()
            user = gson.fromJson(userJson, User::class.java)
        }
    }
}
