/*
 * Static factory that wraps the Android Notification.Action.Builder constructor, taking an icon, a
 * title and the PendingIntent for the action.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.app.Notification;
import android.app.PendingIntent;
import android.graphics.drawable.Icon;

public abstract class ActionBuilderFactory {
	public static Notification.Action.Builder createActionBuilder(Icon paramIcon, CharSequence paramCharSequence, PendingIntent paramPendingIntent) {
		return new Notification.Action.Builder(paramIcon, paramCharSequence, paramPendingIntent);
	}
}
