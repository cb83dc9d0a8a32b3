/*
 * Carries a single required mobile string, the only field this class holds.
 */
package com.lanvanix.ebike.model.bean

data class MsgCodeReq(
    val mobile: String
)
