/*
 * Builds explicit intents for the app's screens through companion functions, so callers need no
 * instance. The main, welcome, name and login builders can set NEW_TASK together with CLEAR_TASK,
 * which clears the existing task so the started screen becomes its only activity. Every other
 * builder returns a bare intent with no flags or extras. Callers start the intent themselves and
 * add any data the target screen needs.
 */
package com.zenrevel.android.presentation.utility

import android.content.Context
import android.content.Intent

import com.zenrevel.android.presentation.home.activities.AddSocialProfileActivity
import com.zenrevel.android.presentation.home.activities.BusinessProfileActivityNew
import com.zenrevel.android.presentation.home.activities.CMSActivity
import com.zenrevel.android.presentation.home.activities.MainActivity
import com.zenrevel.android.presentation.home.activities.NotificationActivity
import com.zenrevel.android.presentation.home.activities.ProfileActivity
import com.zenrevel.android.presentation.home.activities.QRActivity
import com.zenrevel.android.presentation.home.activities.WelcomeActivity
import com.zenrevel.android.presentation.loginSignup.LoginActivity
import com.zenrevel.android.presentation.loginSignup.activities.EmailActivity
import com.zenrevel.android.presentation.loginSignup.activities.NameActivity
import com.zenrevel.android.presentation.loginSignup.activities.OtpVerificationActivity
import com.zenrevel.android.presentation.loginSignup.activities.PhoneActivity

class IntentHelper {
    companion object {
        /**
         * Only true sets the flags; the default false, like null, leaves the intent without them.
         */
        fun getMainScreenIntent(context: Context, isClearFlag: Boolean? = false): Intent {
            val intent = Intent(context, MainActivity::class.java)
            if (isClearFlag == true) {
                // Assigning flags replaces any flags already on the intent instead of adding to
                // them.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            return intent
        }

        /**
         * The same flag rule applies here: only true sets NEW_TASK and CLEAR_TASK.
         */
        fun getWelcomeScreenIntent(context: Context, isClearFlag: Boolean? = false): Intent {
            val intent = Intent(context, WelcomeActivity::class.java)
            if (isClearFlag == true) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            return intent
        }

        fun getNameScreenIntent(context: Context, isClearFlag: Boolean? = false): Intent {
            val intent = Intent(context, NameActivity::class.java)
            if (isClearFlag == true) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            return intent
        }

        fun getLoginScreenIntent(context: Context, isClearFlag: Boolean? = false): Intent {
            val intent = Intent(context, LoginActivity::class.java)
            if (isClearFlag == true) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            return intent
        }

        /**
         * Gives the same result as getLoginScreenIntent(context) with its default false, so the
         * intent has no flags.
         */
        fun getLoginScreeIntent(context: Context): Intent {
            return Intent(context, LoginActivity::class.java)
        }

        fun getPhoneScreenIntent(context: Context): Intent {
            return Intent(context, PhoneActivity::class.java)
        }

        fun getEmailScreenIntent(context: Context): Intent {
            return Intent(context, EmailActivity::class.java)
        }

        fun getBusinessProfileIntent(context: Context): Intent {
            return Intent(context, BusinessProfileActivityNew::class.java)
        }

        fun getAddSocialProfileIntent(context: Context): Intent {
            return Intent(context, AddSocialProfileActivity::class.java)
        }

        fun getNotificationScreenIntent(context: Context): Intent {
            return Intent(context, NotificationActivity::class.java)
        }

        fun getProfileScreenIntent(context: Context): Intent {
            return Intent(context, ProfileActivity::class.java)
        }

        fun getQrScreenIntent(context: Context): Intent {
            return Intent(context, QRActivity::class.java)
        }
        /**
         * The intent carries no extras, so a caller must add anything the OTP screen expects.
         */
        fun getOtpScreenIntent(context: Context): Intent {
            return Intent(context, OtpVerificationActivity::class.java)
        }

        /**
         * Nothing here chooses which content the CMS screen shows; callers must add that to the
         * intent.
         */
        fun getCMSScreenIntent(context: Context): Intent {
            return Intent(context, CMSActivity::class.java)
        }
    }
}
