/*
 * Registers an application-level Glide module with default settings, enabling Glide's generated
 * API.
 */
package com.zenrevel.android.presentation.core

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class MyGlideModule : AppGlideModule() {

}
