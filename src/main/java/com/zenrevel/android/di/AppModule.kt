/*
 * One Koin module whose singletons form a chain: the OkHttp client feeds Retrofit, Retrofit
 * creates both API services, Room builds the database whose DAO is exposed, and the repositories
 * are built from these. Each single is created on first request and reused from then on.
 */
package com.zenrevel.android.di

import androidx.room.Room
import com.zenrevel.android.R
import com.zenrevel.android.data.contract.HomeRepo
import com.zenrevel.android.data.contract.LoginSignupRepo
import com.zenrevel.android.data.database.AppDatabase
import com.zenrevel.android.data.database.RoomConfig
import com.zenrevel.android.data.repository.HomeRepository
import com.zenrevel.android.data.repository.LoginSignupApisRepository
import com.zenrevel.android.domain.network.HomeApiService
import com.zenrevel.android.domain.network.LoginSignupApiService
import com.zenrevel.android.presentation.utility.PrefKeys
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The network, the database and the repositories. Every call carries the stored token, when there
 * is one, as "Authorization: Bearer <token>".
 */
val appModule = module {

    single {
        OkHttpClient.Builder()
            .addInterceptor { chain ->
                val authKey = PrefKeys.authKey
                val request = if (authKey.isNotEmpty()) {
                    // header() replaces any Authorization header already on the request. A key of
                    // abc goes out as Bearer abc.
                    chain.request().newBuilder().header("Authorization", "Bearer $authKey").build()
                } else {
                    chain.request()
                }
                chain.proceed(request)
            }
            .build()
    }

    single {
        // The base URL comes from string resources, so androidContext must be set when Koin
        // starts.
        Retrofit.Builder()
            .baseUrl(androidContext().getString(R.string.base_url))
            .client(get())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    single { get<Retrofit>().create(HomeApiService::class.java) }
    single { get<Retrofit>().create(LoginSignupApiService::class.java) }

    single {
        Room.databaseBuilder(androidContext(), AppDatabase::class.java, RoomConfig.DATABASE_NAME)
            .build()
    }
    single { get<AppDatabase>().appDao() }

    // This is registered under HomeRepo, so callers must ask for that type. Each get() is resolved
    // by its parameter's type.
    single<HomeRepo> { HomeRepository(get(), get()) }
    single<LoginSignupRepo> { LoginSignupApisRepository(get()) }
}
