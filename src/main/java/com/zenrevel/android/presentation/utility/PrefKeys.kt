package com.zenrevel.android.presentation.utility

import android.content.Context
import android.provider.Settings
import com.google.gson.Gson
import com.pixplicity.easyprefs.library.Prefs
import com.zenrevel.android.data.models.User
import java.util.Locale
import org.koin.java.KoinJavaComponent

/**
 * The stored session: token, login flag and user, read and written through Prefs.
 */
object PrefKeys {
    private const val AuthKeyKey = "AuthKey"
    private const val IsLoginKey = "IS_LOGIN"
    private const val UserProfileKey = "userprofile"
    private const val ProfilePicKey = "profile_pic"
    const val PushTokenKey = "push_token_key"

    /**
     * The session token, "" when none is stored.
     */
    val authKey: String
        get() = Prefs.getString(AuthKeyKey, "")

    val isLogin: Boolean
        get() = Prefs.getBoolean(IsLoginKey, false)

    /**
     * The stored user, or null when none is stored.
     */
    val userCommon: User?
        get() {
            val userJson = Prefs.getString(UserProfileKey, "")
            return if (userJson.isEmpty()) null else Gson().fromJson(userJson, User::class.java)
        }

    fun setUser(user: User) {
        Prefs.putString(UserProfileKey, Gson().toJson(user))
    }

    operator fun set(key: String, value: String?) {
        Prefs.putString(key, value ?: "")
    }

    fun getString(key: String): String = Prefs.getString(key, "")

    /**
     * Drops the signed-in user's values; the intro flag and the push token stay.
     */
    fun clearSession() {
        Prefs.remove(AuthKeyKey)
        Prefs.remove(IsLoginKey)
        Prefs.remove(UserProfileKey)
        Prefs.remove(ProfilePicKey)
    }

    val androidId: String
        get() {
            val context: Context = KoinJavaComponent.get(Context::class.java)
            return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        }

    /**
     * The device's language code in capitals, e.g. "EN".
     */
    val languageSelectedCapital: String
        get() = Locale.getDefault().language.uppercase(Locale.ROOT)
}
