/*
 * Top-level helpers for phone and password checks that report problems through showMsg, login
 * gating on the stored token, host switching for server paths, HTML wrapping, JSON title
 * extraction, number formatting and clipboard copying. Most helpers have a plain and a receiver
 * form, and @JvmName keeps their JVM signatures apart.
 */
package com.briravio.market

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.nornebex.developkit.showMsg
import com.google.gson.Gson
import com.briravio.market.business.login.LoginActivity
import com.briravio.market.data.RepositoryManger
import com.briravio.market.databinding.LayoutEmptyViewBinding
import com.briravio.market.databinding.LayoutErrorViewBinding
import java.text.DecimalFormat

/**
 * Shared HTML head with UTF-8, a fixed non-zoomable viewport, and CSS capping img, p, span and div
 * at the screen width so wide content wraps instead of scrolling.
 */
private val head =
    "<head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0, maximum-scale=1.0,user-scalable=no\"> <style>img{max-width: 100%!important; width:auto ; height:auto;}p{max-width: 100%!important; width:auto ; height:auto;}span{max-width: 100%!important; width:auto ; height:auto;}div{max-width: 100%!important; width:100% !important; height:auto;}</style></head>"


/**
 * Only the length is checked: any 11-character string passes, digits or not.
 */
fun String.patternPhone(): Boolean {
    if (length == 11) {
        return true
    }
    return false
}

/**
 * Empty input and wrong length each show their own message and return false, so callers only need
 * to act on true.
 */
fun checkPhone(phone: String): Boolean {
    if (phone.length == 0) {
        showMsg(msg = "请输入您的手机号")
        return false
    }
    if (!phone.patternPhone()) {
        showMsg(msg = "手机号码格式不正确")
        return false
    }
    return true
}

@JvmName("checkPhoneOf")
fun String.checkPhone(): Boolean = checkPhone(this)


/**
 * 是否登录
 */
fun isUserLogin(): Boolean {
    return RepositoryManger.getShareManger().getToken().isNotEmpty()
}

/**
 * Null or empty paths give an empty string instead of a bare host; the path is appended as is, so
 * it must start with a slash, and only a stored flag of exactly "1" selects the pre-online host.
 */
fun String?.addServerHead(): String {
    if (isNullOrEmpty()) {return ""}
    if (RepositoryManger.getShareMangerPre().getPreOnLineStatus() == "1") {
        return "http://preonline.edu-platform.example/student$this"
    } else {
        return "https://gateway.market-app.example$this"
    }
}

@JvmName("addServerHeadOf")
fun addServerHead(path: String?): String = path.addServerHead()

fun String.cleanSpace(): String {
    return this.replace("\\s".toRegex(), "").replace("\n".toRegex(), "")
}

fun clipboardText(context: Context, text: String) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clipData = ClipData.newPlainText("Label", text)
    clipboard.primaryClip = clipData
    showMsg(msg = "复制成功")
}

fun String?.configHtml(): String {
    return "<!DOCTYPE html><html>$head<body>" + this + "</body></html>"
}

@JvmName("configHtmlOf")
fun configHtml(content: String?): String = content.configHtml()

fun getHead(): String {
    return head
}

/**
 * Without a stored token the login screen opens and click is not run, nor replayed after login.
 */
fun checkLoginClick(context: Context, click: () -> Unit) {
    if (isUserLogin()) {
        click()
    } else {
        context.startActivity(Intent(context, LoginActivity::class.java))
    }
}

@JvmName("checkLoginClickOn")
fun Context.checkLoginClick(click: () -> Unit) = checkLoginClick(this, click)

fun String?.exChangeTitle(): String {
    // Returns the text of the first block that still has characters once whitespace is removed; a
    // missing blocks list or no such block yields an empty string.
    val data = Gson().fromJson(this, ServerForData::class.java)
    if (data != null && !data.blocks.isNullOrEmpty()) {
        for (blocksItem in data.blocks) {
            if (!TextUtils.isEmpty(blocksItem.text.cleanSpace())) {
                return blocksItem.text
            }
        }
    }
    return ""
}

fun String?.cleanNull(): String {
    return if (isNullOrEmpty()) "" else this
}

@JvmName("cleanNullOf")
fun cleanNull(text: String?): String = text.cleanNull()

/**
 * Always two decimals: 3.456f gives "3.46" and 2f gives "2.00".
 */
fun Float.formatTow(): String {
    return DecimalFormat("0.00").format(this)
}

@JvmName("formatTowOf")
fun formatTow(value: Float): String = value.formatTow()


fun getErrorBinding(view: View): LayoutErrorViewBinding {
    return LayoutErrorViewBinding.bind(view)
}

fun getEmptyBinding(view: View): LayoutEmptyViewBinding {
    return LayoutEmptyViewBinding.bind(view)
}

// Receiver forms: view.getErrorBinding() / view.errorBinding, and the same for empty
@JvmName("errorBindingOf")
fun View.getErrorBinding(): LayoutErrorViewBinding = getErrorBinding(this)

@JvmName("emptyBindingOf")
fun View.getEmptyBinding(): LayoutEmptyViewBinding = getEmptyBinding(this)

val View.errorBinding: LayoutErrorViewBinding @JvmName("errorBindingProp") get() = getErrorBinding(this)

val View.emptyBinding: LayoutEmptyViewBinding @JvmName("emptyBindingProp") get() = getEmptyBinding(this)



/**
 * 密码正则表达式
 */
 fun patternPw(pw: String): Boolean {
    // Accepts 6 to 10 letters or digits that are neither all digits nor all letters: "abc123"
    // passes, "123456" and "abcdef" fail, and "ab12" fails as too short.
    val pattern =
        "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,10}$".toRegex()

    return pw.matches(pattern)
}
