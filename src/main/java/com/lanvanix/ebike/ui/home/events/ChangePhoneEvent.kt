/*
 * Event data carrying a mobile number and user name, both nullable.
 */
package com.lanvanix.ebike.ui.home.events

data class ChangePhoneEvent(
        val mobile: String?,
        val userName: String?
)
