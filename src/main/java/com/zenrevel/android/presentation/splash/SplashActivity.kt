/*
 * Shows the splash layout, waits AppConstant.TIMEOUT in a coroutine and then routes once based on
 * stored preferences. It goes to the welcome screen until the intro is done, otherwise to the main
 * screen if logged in, and to login in all other cases. Its view model is only handed to the base
 * class.
 */
package com.zenrevel.android.presentation.splash

import android.os.Bundle
import android.util.Log
import com.zenrevel.android.databinding.ActivitySplashBinding
import com.zenrevel.android.presentation.core.BaseActivity
import com.zenrevel.android.presentation.utility.AppConstant
import com.zenrevel.android.presentation.utility.IntentHelper
import com.zenrevel.android.presentation.utility.PrefKeys
import com.zenrevel.android.presentation.utility.startActivityCustom
import com.pixplicity.easyprefs.library.Prefs
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class SplashActivity : BaseActivity() {

    private lateinit var binding: ActivitySplashBinding
    override fun getBaseViewModel(): SplashViewModel = splashViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init() {
        // launch is called on the activity itself, which serves as the coroutine scope for the
        // delayed routing.
        launch {
            delay(AppConstant.TIMEOUT)
            // Logs only whether a push token is stored, never its value.
            Log.w("###", "# push token set: ${!Prefs.getString("push_token_key", "").isNullOrEmpty()}")
            // The intro check comes first, so even a logged-in user goes to the welcome screen
            // until "introDone" is set.
            if (!Prefs.getBoolean("introDone", false)) {
                this@SplashActivity.startActivityCustom(
                    IntentHelper.getWelcomeScreenIntent(this@SplashActivity, true)
                )
            } else if (PrefKeys.isLogin) {
                this@SplashActivity.startActivityCustom(
                    IntentHelper.getMainScreenIntent(this@SplashActivity, true)
                )
            } else {
                this@SplashActivity.startActivityCustom(
                    IntentHelper.getLoginScreenIntent(this@SplashActivity, true)
                )
            }
        }
    }


    private val splashViewModel: SplashViewModel by viewModel()
}
