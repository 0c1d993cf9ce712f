/*
 * Checks that a session keeps signed overrides off when their signature is missing or invalid. A
 * custom legal processor source is accepted at build time but refused when the session first needs
 * its legal processor, because the legal prompt bypass is not enabled. A diagnostics value in
 * secure settings that fails verification turns the whole session into a NoOpSession. That failure
 * goes to the error handler as a SignatureException.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.provider.Settings;

import com.belrorix.camerakit.ImageProcessors;
import com.belrorix.camerakit.LegalProcessor;
import com.belrorix.camerakit.Session;
import com.belrorix.camerakit.Sessions;

import java.security.SignatureException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

/** The session's signed overrides for the legal prompt and diagnostics, which stay off without a valid signature. */
@RunWith(RobolectricTestRunner.class)
public class SignedOverridesSessionTest {

    private final Application context = RuntimeEnvironment.getApplication();
    /**
     * Collects what the builder's error handler receives, in order.
     */
    private final List<Throwable> errors = new CopyOnWriteArrayList<>();

    private Session.Builder builder() {
        // With the choreographer paused, frames run only when the looper's clock is moved, so the
        // session does not draw during the test.
        ShadowChoreographer.setPaused(true);
        return Sessions.newBuilder(context).apiToken("test-token").handleErrorsWith(errors::add)
                .imageProcessorSource(ImageProcessors.sourceFrom(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void customLegalProcessorWithoutTheSignedBypassIsRefused() throws Exception {
        List<LegalProcessor> attached = new CopyOnWriteArrayList<>();
        Session session = builder().legalProcessorSource(processor -> {
            attached.add(processor);
            return () -> { };
        }).build();

        // The session's legal processor is made on first use, and refused there.
        IllegalStateException refused = assertThrows(IllegalStateException.class,
                () -> session.getProcessor().waitFor(LegalProcessor.Input.RequestUpdate.ALWAYS, result -> { }));
        assertEquals("Source<LegalProcessor> cannot be provided without enabling legal prompt bypass", refused.getMessage());
        // The source was never handed a processor, so the refusal comes before the source is used.
        assertEquals(List.of(), attached);
        session.close();
    }

    @Test
    public void diagnosticsSettingThatFailsVerificationFailsTheSession() {
        // Putting the value into secure settings is enough for build to read and verify it.
        Settings.Secure.putString(context.getContentResolver(), "com.belrorix.camerakit.diagnostics.enable", "AAAA");

        Session session = builder().build();

        // Failed verification does not throw from build; it returns a session that does nothing.
        assertTrue(session instanceof NoOpSession);
        assertTrue(errors.get(0) instanceof SignatureException);
    }
}
