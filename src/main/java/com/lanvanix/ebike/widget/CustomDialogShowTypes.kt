/*
 * Values for CustomDialog's showType, each selecting one branch of its when.
 */
package com.lanvanix.ebike.widget

const val SHOW_CODE = 1
const val SHOW_PROTOCOL = 2
const val SHOW_SERVICE = 3
const val SHOW_VOLUME = 4
