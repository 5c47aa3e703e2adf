package com.nornebex.developkit

/**
 * EventBus payload: [code] tells what happened, [data] carries what goes with it.
 */
class EventSimple<T>(val code: Int, val data: T? = null)

/**
 * For events without data, so `EventSimple(2327)` needs no type argument.
 */
fun EventSimple(code: Int): EventSimple<Any?> = EventSimple<Any?>(code, null)
