/*
 * Event data carrying one Int position; no range is checked.
 */
package com.lanvanix.ebike.ui.home.events

data class HomeNavEvent(
        val position: Int
)
