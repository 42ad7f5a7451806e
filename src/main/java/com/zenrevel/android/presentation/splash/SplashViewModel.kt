/*
 * Holds the home repository for the splash screen but adds no behaviour to BaseViewModel.
 */
package com.zenrevel.android.presentation.splash

import com.zenrevel.android.data.contract.HomeRepo
import com.zenrevel.android.presentation.core.BaseViewModel

class SplashViewModel(private val homeRepo: HomeRepo) : BaseViewModel() {

}
