/*
 * Drives the diagnostics dump source through the attachment its wrapper exposes, passing event
 * batches through the dumper and delivering broadcasts on Robolectric's main looper. A dump
 * broadcast makes the dumper take the next batch in place of the events, which get the empty list,
 * and starts the export activity. A later broadcast carrying the chosen URI writes a zip there.
 * The last test builds an event aggregator directly and records the signals it publishes when a
 * dump request arrives.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import com.belrorix.camerakit.Session;
import com.belrorix.camerakit.diagnostics.DiagnosticsExportActivity;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipInputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The dump receiver the session attaches when diagnostics are on, and the batch export it drives. */
@RunWith(RobolectricTestRunner.class)
public class DiagnosticsDumpSourceTest {

    /**
     * Action of the broadcast that asks for a dump.
     */
    private static final String DUMP = "com.belrorix.camerakit.diagnostics.DUMP";

    private final Application context = RuntimeEnvironment.getApplication();
    private final DiagnosticsRecordDumper dumper = new DiagnosticsRecordDumper(WallClock.INSTANCE);
    private final Observable2 attachment =
            new AttachableWrapper(new DiagnosticsDumpSource(context, dumper, WallClock.INSTANCE)).getConfig();

    /**
     * Runs one batch through the dumper's mapping and returns the first value emitted. Without a
     * pending dump, that value is the batch itself. The value must arrive during subscribe, or
     * get(0) throws.
     */
    private Object pass(List<Object> events) {
        List<Object> left = new ArrayList<>();
        dumper.mapIterable(events).subscribe(left::add, RxFunctions.ON_ERROR);
        return left.get(0);
    }

    /**
     * Receivers run on the main looper, so idling it delivers the intent before the next
     * assertion.
     */
    private void broadcast(Intent intent) {
        context.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void dumpRequestExportsTheNextBatchAsZipToTheChosenUri() throws Exception {
        // Subscribing is what attaches the source. The second test shows that after dispose, the
        // dump broadcast no longer has any effect.
        attachment.subscribe();
        broadcast(new Intent(DUMP));
        assertSame(EmptyList.INSTANCE, pass(List.of()));

        Intent export = shadowOf(context).getNextStartedActivity();
        assertEquals(DiagnosticsExportActivity.class.getName(), export.getComponent().getClassName());
        // The suggested name varies by digits before .zip, so it is matched by pattern, not
        // compared exactly.
        assertTrue(export.getStringExtra("file_name").matches("camera_kit_diagnostics_\\d+\\.zip"));
        Uri chosen = Uri.parse("content://documents/diagnostics.zip");
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        // The shadow content resolver hands out this stream for the URI, so the exported bytes end
        // up in written.
        shadowOf(context.getContentResolver()).registerOutputStream(chosen, written);
        // Addressed to this app's package, this broadcast gives the source the destination the
        // user chose.
        broadcast(new Intent("com.belrorix.camerakit.diagnostics.export.uri.RECEIVE")
                .setDataAndType(chosen, "application/zip").setPackage(context.getPackageName()));

        ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(written.toByteArray()));
        // The archive's first entry holds the dumped batch, and it must not be empty.
        assertEquals("diagnostics.bin", zip.getNextEntry().getName());
        assertTrue(zip.readAllBytes().length > 0);
    }

    @Test
    public void eventsPassThroughUntilADumpIsRequestedAndAgainOnceDetached() {
        List<Object> events = List.of();
        Disposable2 attached = attachment.subscribe();
        assertSame(events, pass(events));

        // A dump is requested while attached, then the attachment is disposed. The batch still
        // passes unchanged and no activity starts, so the pending request is dropped and the
        // second one is ignored.
        broadcast(new Intent(DUMP));
        attached.dispose();
        broadcast(new Intent(DUMP));
        assertSame(events, pass(events));
        assertNull(shadowOf(context).getNextStartedActivity());
    }

    @Test
    public void aDumpRequestAloneSignalsTheEventAggregatorToPublish() throws Exception {
        Session session = TestSessions.newBuilder(context).build();
        PublishSubject2 dumpRequests = PublishSubject2.create();
        Publisher22 keep = AbstractSource5::just;
        // The same keep publisher fills four inputs. The dumper, the dumpRequests subject and a
        // single false go in alongside them.
        EventAggregator2 aggregator = DefaultSessionModule.createEventAggregator((SourceComponent) session, context,
                keep, keep, keep, keep, dumper, dumpRequests, Observable2.just(Boolean.FALSE), new DisposeOnClose(), null);
        List<Object> signals = new ArrayList<>();
        // eventLogger holds the signal the aggregator publishes its queues on.
        aggregator.eventLogger.subscribe(signals::add);

        dumpRequests.onNext(Boolean.TRUE);
        // The false arrives before any request. The TRUE sent alone then adds one true, with no
        // events queued.
        assertEquals(List.of(false, true), signals);
        session.close();
    }
}
