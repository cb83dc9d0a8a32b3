/*
 * Helpers for app-wide checks and small conversions: looking up installed packages, reading login
 * and payment-auth flags from the default MMKV store, turning a media Uri into a File, creating a
 * temporary JPEG in the app's pictures folder, validating phone numbers, and rendering HTML into a
 * TextView. Each auth getter and its setter share one key constant, so the pair must change
 * together.
 */
package com.lanvanix.ebike.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.Html
import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.orhanobut.logger.Logger
import com.lanvanix.ebike.App
import com.tencent.mmkv.MMKV
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.regex.Pattern

const val KEY_IS_WX_AUTH: String = "is_wx_auth"
const val KEY_IS_ALY_AUTH: String = "is_ali_auth"

/**
 * getPackageInfo throws NameNotFoundException for an absent package, which maps to false; only a
 * found package returns true.
 */
fun isAppInstalled(context: Context, packageName: String): Boolean {
    try {
        context.packageManager.getPackageInfo(packageName, 0) ?: return false
    } catch (e: PackageManager.NameNotFoundException) {
        return false
    }
    return true
}

/**
 * A missing or blank "token" entry counts as logged out.
 */
val isLogin: Boolean get() = !MMKV.defaultMMKV().getString("token", "").isNullOrBlank()

val isAliPayAuth: Boolean get() = MMKV.defaultMMKV().getBoolean(KEY_IS_ALY_AUTH, false)

val isWxAuth: Boolean get() = MMKV.defaultMMKV().getBoolean(KEY_IS_WX_AUTH, false)

fun setWxAuth(isAuth: Boolean) {
    MMKV.defaultMMKV().putBoolean(KEY_IS_WX_AUTH, isAuth)
}
fun setAliAuth(isAuth: Boolean) {
    MMKV.defaultMMKV().putBoolean(KEY_IS_ALY_AUTH, isAuth)
}

/**
 * Reads the DATA column of the first row. A null cursor yields null, and an empty result makes
 * getString fail, which the catch logs and turns into null.
 */
fun uriToFile(uri: Uri): File? {
    return try {
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        val cursor = App.instance.contentResolver.query(uri, projection, null, null, null)
        cursor?.use {
            val columnIndex: Int = it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            it.moveToFirst()
            val imagePath: String = it.getString(columnIndex)
            File(imagePath)
        }
    } catch (e: Exception) {
        Logger.t("xiaoyi").e("uriToFile error ${e.message}")
        null
    }
}


/** 创建本地临时照片文件 **/
@Throws(IOException::class)
fun createImageFile(): File {
    // Names only go down to the second, but createTempFile adds its own random characters, so two
    // calls in the same second still get different files.
    val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
    val storageDir: File? = App.instance.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
    return File.createTempFile(
            "JPEG_${timeStamp}_",
            ".jpg",
            storageDir
    )
}

fun isValidPhoneNumber(phoneNumber: String?): Boolean {
    // Accepts an optional "+" with one to three digits and an optional dash or space, then 11
    // digits that start with 1 and whose second digit is 3 to 9.
    val regex = "^(\\+\\d{1,3}[- ]?)?1[3456789]\\d{9}$"
    return Pattern.matches(regex, phoneNumber)
}

@SuppressLint("CheckResult")
fun TextView.showHtml(htmlStr: String?) {
    if (htmlStr == null) {
        return
    }
    // 定义正则表达式来匹配尺寸为 1x1 的 img 标签
    val regex = "<img\\s+[^>]*width=\"1\"[^>]*height=\"1\"[^>]*>"
    // 使用正则表达式进行替换，删除匹配的标签
    val cleanedHtml = htmlStr.replace(regex.toRegex(), "")
    // Below this level nothing is set, so the TextView keeps its previous text.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
        val htmlTest = cleanedHtml.replace("&nbsp;", " ")
        setText(Html.fromHtml(
                htmlTest, Html.FROM_HTML_MODE_LEGACY, CustomImageGetter(context, this, 1020), null
        ))
        setMovementMethod(LinkMovementMethod.getInstance())
    }
}
