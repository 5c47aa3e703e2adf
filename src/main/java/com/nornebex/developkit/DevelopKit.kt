package com.nornebex.developkit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment

private const val TAG = "DevelopKit"

fun showMsg(msg: String?) = showMsg(BaseApp.app, msg)

/**
 * Toast. [context] may be a Context, a Fragment or null (then the application is used); the toast
 * keeps only the application context, and a call from another thread is posted to the main thread.
 */
fun showMsg(context: Any?, msg: String?) {
    val ctx = (context as? Context ?: (context as? Fragment)?.context)?.applicationContext ?: BaseApp.app
    val show = { Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show() }
    if (Looper.myLooper() == Looper.getMainLooper()) show() else Handler(Looper.getMainLooper()).post(show)
}

infix fun Context.showMsg(msg: String?) = showMsg(this, msg)

fun Fragment.showMsg(msg: String?) = showMsg(this, msg)

fun showLog(tag: Any, msg: String) {
    Log.d(tag.javaClass.simpleName.ifEmpty { TAG }, msg)
}

fun showLog(msg: String) {
    Log.d(TAG, msg)
}

/** An Intent for [cls]; outside an Activity it also needs a new task to start. */
fun Context.newIndexIntent(cls: Class<*>): Intent = Intent(this, cls).apply {
    if (this@newIndexIntent !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
}

fun Fragment.newIndexIntent(cls: Class<*>): Intent = requireContext().newIndexIntent(cls)

@JvmName("newIndexIntentOf")
fun newIndexIntent(context: Context, cls: Class<*>): Intent = context.newIndexIntent(cls)

@JvmName("newIndexIntentOf")
fun newIndexIntent(fragment: Fragment, cls: Class<*>): Intent = fragment.newIndexIntent(cls)

inline fun <reified T : Activity> Context.newIndexIntent(): Intent = newIndexIntent(T::class.java)

/** Click listener that takes no argument, so `view setOnClickListen { … }` reads as it says. */
infix fun View.setOnClickListen(click: () -> Unit) {
    setOnClickListener { click() }
}

@JvmName("setOnClickListenOf")
fun setOnClickListen(view: View, click: () -> Unit) = view.setOnClickListen(click)
