/*
 * Checks that a receiver registered as not exported through registerReceiverCompat still gets a
 * broadcast the app sends to its own package.
 */
package com.belrorix.camerakit.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import org.robolectric.RuntimeEnvironment;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContextsTest {

    @Test
    public void registeredReceiverGetsTheBroadcast() {
        Context context = RuntimeEnvironment.getApplication();
        List<String> received = new ArrayList<>();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                received.add(intent.getAction());
            }
        };
        ContextsKt.registerReceiverCompat(context, receiver, new IntentFilter("com.belrorix.test.PING"),
                ContextsKt.RECEIVER_NOT_EXPORTED, null, null);
        // The intent names this app's own package, so it is a broadcast from the same app, which a
        // not-exported receiver accepts.
        context.sendBroadcast(new Intent("com.belrorix.test.PING").setPackage(context.getPackageName()));
        // Broadcasts are delivered through the main looper, so nothing is received until it is
        // idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("com.belrorix.test.PING"), received);
    }
}
