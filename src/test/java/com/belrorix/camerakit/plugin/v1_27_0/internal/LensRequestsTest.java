package com.belrorix.camerakit.plugin.v1_27_0.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Looper;

import com.belrorix.camerakit.ImageProcessors;
import com.belrorix.camerakit.MediaProcessor;
import com.belrorix.camerakit.Session;
import com.belrorix.camerakit.Sessions;
import com.looksery.sdk.LSCoreManagerWrapper;
import com.looksery.sdk.domain.ClientInterfaceData;
import com.looksery.sdk.listener.ClientInterfaceListener;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

/** A lens's requests to the app's controls, as the renderer makes them, reaching the session's processors. */
@RunWith(RobolectricTestRunner.class)
public class LensRequestsTest {

    private final Application context = RuntimeEnvironment.getApplication();

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
    }

    /** Has the renderer call the listener the SDK gave it, on the renderer's thread. */
    private static void rendererAsks(CodecHost lensCore, String lensId, ClientInterfaceData data) {
        lensCore.post(new ValueMapper4() {
            @Override
            public Object map(Object wrapper) {
                ((LSCoreManagerWrapper) wrapper).clientInterfaceListener.requestPerformAction(lensId,
                        ClientInterfaceListener.InterfaceControl.IMAGE_PICKER, ClientInterfaceListener.InterfaceAction.SHOW,
                        data);
                return Unit3.INSTANCE;
            }
        });
    }

    @Test
    public void aLensAskingForTheImagePickerIsServedFromTheAppsMediaInput() throws Exception {
        ShadowChoreographer.setPaused(true);
        LinkedBlockingQueue<MediaProcessor.Input.Requirements> asked = new LinkedBlockingQueue<>();
        MediaProcessor.Input input = (requirements, consumer) -> {
            asked.add(requirements);
            return () -> { };
        };
        Session session = Sessions.newBuilder(context).apiToken("test-token").handleErrorsWith(error -> { })
                .imageProcessorSource(ImageProcessors.sourceFrom(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)))
                .mediaProcessorSource(processor -> processor.connectInput(input))
                // Without the SDK's own picker, the app's media input answers the lens.
                .configureLenses(lenses -> lenses.configureMediaPicker(picker -> picker.setEnabled(false)))
                .build();
        LinkedBlockingQueue<Object> lensCores = new LinkedBlockingQueue<>();
        Disposable2 watching = ((DefaultLensesComponent) session.getLenses()).getLensCore().subscribe(lensCores::add);
        idleUntil(() -> !lensCores.isEmpty());
        Object lensCore = lensCores.poll();
        while (lensCore instanceof DelegatingSession) {
            lensCore = ((DelegatingSession) lensCore).delegate;
        }

        // A request without a lens id has no lens to answer to and is dropped.
        ClientInterfaceData originals = new ClientInterfaceData(ClientInterfaceData.ImagePickerMode.Originals,
                true, false, false, false, null);
        rendererAsks((CodecHost) lensCore, null, originals);
        rendererAsks((CodecHost) lensCore, "lens-1", originals);
        assertEquals(new MediaProcessor.Input.Requirements.SingleMediaItem(
                MediaProcessor.Input.Requirements.MediaType.Images.Original.INSTANCE), asked.poll(10, TimeUnit.SECONDS));
        assertNull(asked.poll(500, TimeUnit.MILLISECONDS));

        watching.dispose();
        session.close();
    }
}
