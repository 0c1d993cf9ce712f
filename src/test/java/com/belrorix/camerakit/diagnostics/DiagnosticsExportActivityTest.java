/*
 * Drives DiagnosticsExportActivity through Robolectric. Given a file name and MIME type, it opens
 * the system document picker. On a successful pick it broadcasts the chosen URI back to this
 * package, where a receiver registered before each test collects it. A cancelled pick, or a
 * restart with saved state, finishes the activity without broadcasting anything.
 */
package com.belrorix.camerakit.diagnostics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import com.belrorix.camerakit.common.ContextsKt;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class DiagnosticsExportActivityTest {

    private final Application context = RuntimeEnvironment.getApplication();
    /**
     * Holds the URI from every broadcast the receiver gets; each test expects exactly the list it
     * checks.
     */
    private final List<Uri> received = new ArrayList<>();

    /** Listens the way the SDK's exporter does: the RECEIVE action with the zip type. */
    @Before
    public void listenForTheChosenUri() throws Exception {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                received.add(intent.getData());
            }
        };
        // The filter has both an action and a MIME type, so it matches only a broadcast whose
        // intent carries that type; the activity's broadcast must set it too.
        ContextsKt.registerReceiverCompat(context, receiver,
                new IntentFilter("com.belrorix.camerakit.diagnostics.export.uri.RECEIVE", "application/zip"),
                ContextsKt.RECEIVER_NOT_EXPORTED, null, null);
    }

    /**
     * Extras the activity reads for the picker: file_name becomes the suggested title and
     * mime_type the document type.
     */
    private Intent exportRequest() {
        return new Intent(context, DiagnosticsExportActivity.class)
                .putExtra("file_name", "diagnostics.zip")
                .putExtra("mime_type", "application/zip");
    }

    @Test
    public void chosenDocumentIsBroadcastBackToThePackage() {
        DiagnosticsExportActivity activity =
                Robolectric.buildActivity(DiagnosticsExportActivity.class, exportRequest()).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        Intent picker = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.getAction());
        assertEquals("application/zip", picker.getType());
        assertEquals("diagnostics.zip", picker.getStringExtra(Intent.EXTRA_TITLE));

        Uri chosen = Uri.parse("content://documents/diagnostics.zip");
        // Feeds the picker result back as if the user chose a document.
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().setDataAndType(chosen, "application/zip"));
        // Idling delivers the broadcast the activity sent; the receiver sees it only after this.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(chosen), received);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancelledPickerOrRestoreAfterProcessDeathSendsNothing() {
        DiagnosticsExportActivity cancelled =
                Robolectric.buildActivity(DiagnosticsExportActivity.class, exportRequest()).setup().get();
        Intent picker = shadowOf(cancelled).getNextStartedActivity();
        // A cancelled result has no data intent, and the activity must still finish.
        shadowOf(cancelled).receiveResult(picker, Activity.RESULT_CANCELED, null);
        assertTrue(cancelled.isFinishing());

        // Restored with saved state but nothing retained: whoever asked is gone, so no picker opens.
        DiagnosticsExportActivity restored =
                Robolectric.buildActivity(DiagnosticsExportActivity.class, exportRequest()).create(new Bundle()).get();
        assertNull(shadowOf(restored).getNextStartedActivity());
        assertTrue(restored.isFinishing());

        // Drains any pending broadcast from either activity before checking that none arrived.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), received);
    }
}
