/*
 * Application.onCreate runs before any activity, so Prefs and the Koin graph are ready when
 * screens and the token interceptor first read them.
 */
package com.zenrevel.android.presentation.core

import android.app.Application
import android.content.ContextWrapper
import com.pixplicity.easyprefs.library.Prefs
import com.zenrevel.android.di.appModule
import com.zenrevel.android.di.viewModelModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/**
 * Builds Prefs and starts Koin before any screen opens.
 */
class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        Prefs.Builder()
            .setContext(this)
            .setMode(ContextWrapper.MODE_PRIVATE)
            .setPrefsName(packageName)
            .setUseDefaultSharedPreference(true)
            .build()
        startKoin {
            // appModule needs this context to build the base URL and the Room database.
            androidContext(this@MyApplication)
            modules(listOf(viewModelModule, appModule))
        }
    }
}
