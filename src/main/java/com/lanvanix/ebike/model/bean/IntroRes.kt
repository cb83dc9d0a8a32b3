/*
 * A parcelable name and value string pair; both default to empty, and Parcelize generates the
 * parceling code.
 */
package com.lanvanix.ebike.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IntroRes(
    val name: String = "",
    val value: String = ""
) : Parcelable
