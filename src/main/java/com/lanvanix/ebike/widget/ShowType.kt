/*
 * Declares a memberless annotation that is kept only in source and discarded at compile time.
 */
package com.lanvanix.ebike.widget

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
annotation class ShowType
