package com.nornebex.developkit

import android.app.Application

/**
 * Keeps the application, so helpers that take no Context (showMsg, ScreenUtil, SystemUtil,
 * FileUtil…) can reach resources. MyApp attaches it in the main process.
 */
object BaseApp {
    lateinit var app: Application
        private set

    fun attachApp(app: Application) {
        this.app = app
    }
}
