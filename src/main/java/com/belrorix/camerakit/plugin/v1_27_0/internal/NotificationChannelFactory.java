/*
 * Builds an Android NotificationChannel from an id, display name and importance; this requires API
 * 26.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.app.NotificationChannel;

public abstract class NotificationChannelFactory {
    public static NotificationChannel create(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }
}
