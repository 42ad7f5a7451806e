// Stand-in for the EasyPrefs library (com.pixplicity.easyprefs.library.Prefs): static access to
// one SharedPreferences store, set up once by Prefs.Builder.
package com.pixplicity.easyprefs.library

import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences

object Prefs {
    private var prefs: SharedPreferences? = null

    private val store: SharedPreferences
        get() = prefs ?: throw IllegalStateException("Prefs is used before Prefs.Builder().build()")

    @JvmStatic
    fun getString(key: String, defValue: String): String = store.getString(key, defValue) ?: defValue

    @JvmStatic
    fun putString(key: String, value: String?) {
        store.edit().putString(key, value).apply()
    }

    @JvmStatic
    fun getBoolean(key: String, defValue: Boolean): Boolean = store.getBoolean(key, defValue)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) {
        store.edit().putBoolean(key, value).apply()
    }

    @JvmStatic
    fun remove(key: String) {
        store.edit().remove(key).apply()
    }

    /** Picks the store: the app's default preferences, or the named file. */
    class Builder {
        private var context: Context? = null
        private var mode = ContextWrapper.MODE_PRIVATE
        private var prefsName: String? = null
        private var useDefault = false

        fun setContext(context: Context): Builder = apply {
            this.context = context.applicationContext ?: context
        }

        /**
         * Any mode is kept in this stub, unlike EasyPrefs, which throws a RuntimeException for a
         * mode outside the ContextWrapper modes it accepts.
         */
        fun setMode(mode: Int): Builder = apply { this.mode = mode }

        fun setPrefsName(prefsName: String): Builder = apply { this.prefsName = prefsName }

        fun setUseDefaultSharedPreference(useDefault: Boolean): Builder = apply {
            this.useDefault = useDefault
        }

        fun build() {
            val context = context ?: throw IllegalStateException("Prefs.Builder needs setContext")
            // The default store is the one PreferenceManager.getDefaultSharedPreferences opens.
            val name =
                if (useDefault) context.packageName + "_preferences" else prefsName ?: context.packageName
            prefs = context.getSharedPreferences(name, mode)
        }
    }
}
