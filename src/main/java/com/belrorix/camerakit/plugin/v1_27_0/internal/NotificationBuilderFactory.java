/*
 * Creates a Notification.Builder for the given context and notification channel id, using the
 * constructor that takes a channel.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.app.Notification;
import android.content.Context;

public abstract class NotificationBuilderFactory {

    public static Notification.Builder createNotificationBuilder(final Context context, final String channelId) {
        return new Notification.Builder(context, channelId);
    }
}
