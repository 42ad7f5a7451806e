/*
 * Registers the three view models with Koin as factories, so each injection builds a new instance
 * whose one constructor argument Koin resolves by type.
 */
package com.zenrevel.android.di

import com.zenrevel.android.presentation.home.HomeViewModel
import com.zenrevel.android.presentation.loginSignup.LoginSignupViewModel
import com.zenrevel.android.presentation.splash.SplashViewModel
import org.koin.dsl.module

val viewModelModule = module {

    factory { SplashViewModel(get()) }
    factory { HomeViewModel(get()) }
    factory { LoginSignupViewModel(get()) }
}
