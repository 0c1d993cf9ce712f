/*
 * Tests how requests a lens makes of the app's controls reach the session: an image picker request
 * answered by the app's media input, a toggle camera button request reaching the lens core's
 * camera-state stream, and a location request attaching the app's location input and carrying its
 * fixes back to the renderer. lensCoreOf subscribes to the session's lens core and unwraps any
 * DelegatingSession layers to the CodecHost inside. rendererAsks calls the listener the SDK
 * registered on the renderer object, on the renderer's thread. Each test keeps the lens-core
 * subscription in watching and disposes it before closing the session.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import static com.belrorix.camerakit.plugin.v1_27_0.internal.TestSessions.idleUntil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.location.Location;

import com.belrorix.camerakit.LocationProcessor;
import com.belrorix.camerakit.MediaProcessor;
import com.belrorix.camerakit.Session;
import com.looksery.sdk.LSCoreManagerWrapper;
import com.looksery.sdk.domain.ClientInterfaceData;
import com.looksery.sdk.listener.ClientInterfaceListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

/** A lens's requests to the app's controls, as the renderer makes them, reaching the session's processors. */
@RunWith(RobolectricTestRunner.class)
public class LensRequestsTest {

    private final Application context = RuntimeEnvironment.getApplication();

    /** Has the renderer call the listener the SDK gave it, on the renderer's thread. */
    private static void rendererAsks(CodecHost lensCore, String lensId, ClientInterfaceListener.InterfaceControl control,
            ClientInterfaceData data) {
        // Every request is made with the SHOW action; only the control, lens id and data differ.
        TestSessions.onRenderer(lensCore, wrapper -> wrapper.clientInterfaceListener.requestPerformAction(lensId,
                control, ClientInterfaceListener.InterfaceAction.SHOW, data));
    }

    /** The session's lens core, unwrapped; watching holds the subscription that keeps it. */
    private static CodecHost lensCoreOf(Session session, List<Disposable2> watching) throws InterruptedException {
        // A queue, because the lens core may be emitted on another thread; idleUntil runs the
        // looper until it arrives.
        LinkedBlockingQueue<Object> lensCores = new LinkedBlockingQueue<>();
        // The subscription goes into watching so the caller disposes it when done.
        watching.add(((DefaultLensesComponent) session.getLenses()).getLensCore().subscribe(lensCores::add));
        idleUntil(() -> !lensCores.isEmpty());
        Object lensCore = lensCores.poll();
        // Wrappers may be nested, so the loop unwraps until the object is no DelegatingSession;
        // the cast fails if the innermost one is not a CodecHost.
        while (lensCore instanceof DelegatingSession) {
            lensCore = ((DelegatingSession) lensCore).delegate;
        }
        return (CodecHost) lensCore;
    }

    @Test
    public void aLensAskingForTheImagePickerIsServedFromTheAppsMediaInput() throws Exception {
        ShadowChoreographer.setPaused(true);
        LinkedBlockingQueue<MediaProcessor.Input.Requirements> asked = new LinkedBlockingQueue<>();
        // Records each requirement it is asked for and hands back a no-op closeable.
        MediaProcessor.Input input = (requirements, consumer) -> {
            asked.add(requirements);
            return () -> { };
        };
        Session session = TestSessions.newBuilder(context)
                .mediaProcessorSource(processor -> processor.connectInput(input))
                // Without the SDK's own picker, the app's media input answers the lens.
                .configureLenses(lenses -> lenses.configureMediaPicker(picker -> picker.setEnabled(false)))
                .build();
        List<Disposable2> watching = new ArrayList<>();
        CodecHost lensCore = lensCoreOf(session, watching);

        // A request without a lens id has no lens to answer to and is dropped.
        ClientInterfaceData originals = new ClientInterfaceData(ClientInterfaceData.ImagePickerMode.Originals,
                true, false, false, false, null);
        rendererAsks(lensCore, null, ClientInterfaceListener.InterfaceControl.IMAGE_PICKER, originals);
        rendererAsks(lensCore, "lens-1", ClientInterfaceListener.InterfaceControl.IMAGE_PICKER, originals);
        // Originals mode is asked of the app as a single item of original images.
        assertEquals(new MediaProcessor.Input.Requirements.SingleMediaItem(
                MediaProcessor.Input.Requirements.MediaType.Images.Original.INSTANCE), asked.poll(10, TimeUnit.SECONDS));
        // Nothing more within 500 ms: the request without a lens id asked nothing of the app.
        assertNull(asked.poll(500, TimeUnit.MILLISECONDS));

        watching.get(0).dispose();
        session.close();
    }

    @Test
    public void aLensAskingToShowTheToggleCameraButtonReachesTheLensRequests() throws Exception {
        ShadowChoreographer.setPaused(true);
        Session session = TestSessions.newBuilder(context).build();
        List<Disposable2> watching = new ArrayList<>();
        CodecHost lensCore = lensCoreOf(session, watching);
        LinkedBlockingQueue<Object> requests = new LinkedBlockingQueue<>();
        // The camera-state stream of the unwrapped core is where button requests show up.
        Disposable2 listening = (lensCore).getCameraStateRef().createSource().subscribe(requests::add);

        rendererAsks(lensCore, "lens-1", ClientInterfaceListener.InterfaceControl.TOGGLE_CAMERA_BUTTON, null);
        Object request = requests.poll(10, TimeUnit.SECONDS);
        // Items arrive wrapped in ReplayValue; the toggle camera button request for lens-1 becomes
        // Show of lens-1 with SettingsButton.
        assertEquals(new Show(new NonBlankText("lens-1"), SettingsButton.INSTANCE), ((ReplayValue) request).value);

        listening.dispose();
        watching.get(0).dispose();
        session.close();
    }

    @Test
    public void aLensAskingForTheLocationAttachesTheAppsLocationProcessorAndGetsItsFixes() throws Exception {
        ShadowChoreographer.setPaused(true);
        LinkedBlockingQueue<LocationProcessor.Input.TrackingRequirements> asked = new LinkedBlockingQueue<>();
        AtomicReference<com.belrorix.camerakit.common.Consumer<Location>> fixes = new AtomicReference<>();
        LocationProcessor.Input input = (requirements, consumer) -> {
            // The consumer the session passes in is kept, so the test can push location fixes
            // through it.
            fixes.set(consumer);
            asked.add(requirements);
            return () -> { };
        };
        Session session = TestSessions.newBuilder(context)
                .locationProcessorSource(processor -> processor.connectInput(input))
                .build();
        List<Disposable2> watching = new ArrayList<>();
        CodecHost lensCore = lensCoreOf(session, watching);

        AtomicReference<LSCoreManagerWrapper> renderer = new AtomicReference<>();
        TestSessions.onRenderer(lensCore, wrapper -> {
            renderer.set(wrapper);
            // Called on the renderer's thread as the renderer would; the 2000 reaches the app as a
            // 2000 ms tracking interval.
            wrapper.locationRequestListener.onStartUpdating(2000, 10f);
        });
        assertEquals(new LocationProcessor.Input.TrackingRequirements(2000, TimeUnit.MILLISECONDS),
                asked.poll(10, TimeUnit.SECONDS));
        Location fix = new Location("test");
        fix.setLatitude(52.5);
        fix.setLongitude(13.4);
        // The fix goes through the session's own consumer, not straight to the renderer.
        fixes.get().accept(fix);
        LinkedBlockingQueue<List<Location>> provided = new LinkedBlockingQueue<>();
        // Each round reads the renderer's list on its thread and copies it, so the test never
        // reads the list while the renderer changes it.
        idleUntil(() -> {
            TestSessions.onRenderer(lensCore, wrapper -> provided.add(new ArrayList<>(wrapper.providedLocations)));
            List<Location> seen = provided.poll();
            return seen != null && !seen.isEmpty();
        });
        // The renderer holds exactly the one fix the app pushed.
        assertEquals(Collections.singletonList(fix), renderer.get().providedLocations);

        watching.get(0).dispose();
        session.close();
    }
}
