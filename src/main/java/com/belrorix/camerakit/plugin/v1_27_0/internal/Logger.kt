/*
 * Maps four levels onto each registered logger: log goes to debug, warn to warning and e to error,
 * the last two passing null as their second argument.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal

/**
 * Logs a tagged message to every logger in [LoggerRegistry].
 */
object Logger {
    @JvmStatic
    fun info(tag: String, message: String) {
        // The registry is a copy-on-write list, so each loop walks a snapshot and a logger added
        // during the call misses that message.
        for (logger in LoggerRegistry.loggers) logger.info(tag, message)
    }

    @JvmStatic
    fun warn(tag: String, message: String) {
        for (logger in LoggerRegistry.loggers) logger.warning(tag, null, message)
    }

    @JvmStatic
    fun log(tag: String, message: String) {
        for (logger in LoggerRegistry.loggers) logger.debug(tag, message)
    }

    @JvmStatic
    fun e(tag: String, message: String) {
        for (logger in LoggerRegistry.loggers) logger.error(tag, null, message)
    }
}
