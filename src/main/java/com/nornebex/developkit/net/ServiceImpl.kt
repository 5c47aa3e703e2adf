package com.nornebex.developkit.net

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Something that can run server calls: tryBlock runs in the owner's scope, a failure hands its
 * message to catchBlock, and finalBlock always runs.
 */
interface ServiceImpl {
    fun launchService(
        tryBlock: suspend CoroutineScope.() -> Unit,
        catchBlock: (String) -> Unit = {},
        finalBlock: () -> Unit = {}
    )
}

/**
 * The base classes' launchService, run in their main-thread scope. An exception's message (or "")
 * goes to catchBlock; cancelling the scope gives "Job was cancelled". An HTTP 401 answer means the
 * session is no longer valid: [authorityInvalidity] is called instead of catchBlock.
 */
internal fun CoroutineScope.launchServiceIn(
    tryBlock: suspend CoroutineScope.() -> Unit,
    catchBlock: (String) -> Unit,
    finalBlock: () -> Unit,
    authorityInvalidity: () -> Unit
): Job = launch {
    try {
        coroutineScope { tryBlock() }
    } catch (e: Exception) {
        if (e is HttpException && e.code() == 401) {
            authorityInvalidity()
        } else {
            catchBlock(e.message ?: "")
        }
    } finally {
        finalBlock()
    }
}
