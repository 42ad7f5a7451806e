package com.zenrevel.android.presentation.core

import androidx.fragment.app.Fragment

/**
 * Base of the fragments hosted by a BaseActivity, which they reach for its progress dialog.
 */
abstract class BaseFragment : Fragment() {

    /**
     * The host as a BaseActivity; null while detached or under another kind of host.
     */
    val base: BaseActivity?
        get() = activity as? BaseActivity

    /**
     * The same host as base, for the callers that ask for it as a function.
     */
    @JvmName("getBaseActivity")
    fun getBase(): BaseActivity? = base
}
