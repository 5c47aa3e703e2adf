/*
 * Runs a server call on the IO dispatcher through the owner's launchService, then routes the
 * ServerResult to the success or fail callback. executeResponse counts a response as successful
 * only when both the success flag and code 0 hold. Thrown errors go to the second launchService
 * block, which reports a no-network message when offline and uses filterMsg to drop cancellation
 * messages. The shorter overloads forward to the full version.
 */
package com.briravio.market.data.net

import com.nornebex.developkit.net.ServiceImpl
import com.nornebex.developkit.showLog
import com.nornebex.developkit.util.NetworkUtils
import com.briravio.market.app.MyApp
import com.briravio.market.data.net.been.ServerResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

private suspend fun <T> executeResponse(
    response: ServerResult<out T>,
    successBlock: () -> Unit,
    errorBlock: (String) -> Unit = {}
) {
    coroutineScope {
        // Both must hold, so success true with code 3 still counts as a failure.
        if (response.success && response.code == 0) {
            successBlock()
        } else {
            // A null or empty msg is replaced by a fixed fallback text, so errorBlock gets a
            // non-empty string.
            errorBlock(if (response.msg.isNullOrEmpty()) "系统繁忙，请稍后再试" else response.msg)
        }
    }
}

fun <T> ServiceImpl.requestServer(
    function: suspend CoroutineScope.() -> ServerResult<out T>,
    success: (T) -> Unit,
    fail: ((String) -> Unit)? = null,
    complete: (() -> Unit)? = null
) {
    launchService({
        withContext(Dispatchers.IO) {
            function()
        }.let {
            executeResponse(it, {
                // A successful response with null data calls neither success nor fail.
                it.data?.let { data -> success(data) }
            }, { s: String ->
                showLog(this, s)
                fail?.invoke(s)
            })
        }
    }, {
        showLog(this, it)
        // When offline, a fixed message is reported instead of the exception text.
        if (NetworkUtils.isNetworkAvailable(MyApp.app.applicationContext)) {
            val msg = filterMsg(it)
            // An empty message means a cancelled job, so fail is not called.
            if (msg.isNotEmpty()) {
                fail?.invoke(msg)
            }
        } else {
            fail?.invoke("当前网络不可用，请检查你的网络设置")
        }
    }, {
        complete?.invoke()
    })
}

// With only the success block, which may trail: requestServer({ … }) { … }
fun <T> ServiceImpl.requestServer(
    function: suspend CoroutineScope.() -> ServerResult<out T>,
    success: (T) -> Unit
) = requestServer(function, success, null, null)

// The same requests with the owner passed first: requestServer(this, { … }, { … })
@JvmName("requestServerFor")
fun <T> requestServer(
    context: ServiceImpl,
    function: suspend CoroutineScope.() -> ServerResult<out T>,
    success: (T) -> Unit,
    fail: ((String) -> Unit)? = null,
    complete: (() -> Unit)? = null
) = context.requestServer(function, success, fail, complete)

@JvmName("requestServerForSuccess")
fun <T> requestServer(
    context: ServiceImpl,
    function: suspend CoroutineScope.() -> ServerResult<out T>,
    success: (T) -> Unit
) = context.requestServer(function, success)

// A cancelled job yields an empty message so no error is reported for it
fun filterMsg(msg: String): String {
    if (msg == "Job was cancelled") {
        return ""
    }
    return msg
}
