/*
 * Registers a broadcast receiver with an optional broker permission and scheduler handler, picking
 * the registerReceiver overload by the running API level; the constants below are the values
 * callers pass as flags.
 */
package com.belrorix.camerakit.common

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Handler

/**
 * Compatibility shim for [Context.registerReceiver] passing the registration [flags] on API levels that accept them.
 */
fun Context.registerReceiverCompat(
    receiver: BroadcastReceiver,
    filter: IntentFilter,
    // one of RECEIVER_VISIBLE_TO_INSTANT_APPS, RECEIVER_EXPORTED, RECEIVER_NOT_EXPORTED
    flags: Int,
    brokerPermission: String? = null,
    schedulerHandler: Handler? = null
): Intent? = when {
    Build.VERSION.SDK_INT >= 33 -> {
        registerReceiver(
            receiver,
            filter,
            brokerPermission,
            schedulerHandler,
            flags
        )
    }
    Build.VERSION.SDK_INT >= 26 -> {
        registerReceiver(
            receiver,
            filter,
            brokerPermission,
            schedulerHandler,
            flags
        )
    }
    else -> {
        // Before API 26 the flags argument is dropped, so the receiver is registered with only the
        // permission and handler.
        registerReceiver(receiver, filter, brokerPermission, schedulerHandler)
    }
}

/**
 * Each flag value is a distinct single bit.
 */
const val RECEIVER_VISIBLE_TO_INSTANT_APPS = 1

const val RECEIVER_EXPORTED = 2

const val RECEIVER_NOT_EXPORTED = 4
