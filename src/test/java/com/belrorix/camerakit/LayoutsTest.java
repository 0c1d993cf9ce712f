/*
 * Inflates each layout that the session and the lenses UI use and checks the class of its root
 * view, since the code that inflates them casts the root. The lenses composite is also checked for
 * a ViewStub under each stub id and for a gesture view of any type. A layout whose root or stubs
 * change type fails here, with the stub's resource name as the message.
 */
package com.belrorix.camerakit;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import com.belrorix.camerakit.internal.ModelTouchView;
import com.belrorix.lenses.camera.hint.DefaultHintView;
import com.belrorix.lenses.loadingoverlay.DefaultLoadingOverlayView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The layouts that the session and the lenses UI inflate, with the root types and ids that the code expects. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private View inflate(int layout) {
        // The throwaway FrameLayout parent gives the root its layout params, and attaching false
        // makes inflate return the layout's own root rather than that parent.
        return LayoutInflater.from(context).inflate(layout, new FrameLayout(context), false);
    }

    @Test
    public void sessionLayoutsHaveTheRootsThatTheSessionCastsTo() {
        assertTrue(inflate(R.layout.camera_kit_composite_layout) instanceof ViewGroup);
        assertTrue(inflate(R.layout.camera_kit_preview) instanceof TextureView);
    }

    @Test
    public void lensesCompositeHoldsAStubForEachPartOfTheLensesUi() {
        View composite = inflate(R.layout.camera_kit_lenses_composite_layout);
        int[] stubs = {
            R.id.camerakit_lenses_carousel_view_stub, R.id.camerakit_touch_view_stub, R.id.camerakit_hint_view_stub,
            R.id.camerakit_lens_loading_overlay_view_stub, R.id.camerakit_default_above_carousel_widgets_view_stub,
            R.id.camerakit_behind_carousel_view_stub, R.id.camerakit_in_front_carousel_view_stub
        };
        for (int id : stubs) {
            // The resource entry name is the failure message, so a failing stub is named.
            assertTrue(context.getResources().getResourceEntryName(id), composite.findViewById(id) instanceof ViewStub);
        }
        // The gesture view only has to exist; its type is not checked.
        assertTrue(composite.findViewById(R.id.camerakit_lenses_gesture_view) != null);
    }

    @Test
    public void lensesUiPartsInflateAsTheirViews() {
        // Each part layout has to inflate to the view class the lenses code expects.
        assertTrue(inflate(R.layout.camera_kit_lenses_touch_view) instanceof ModelTouchView);
        assertTrue(inflate(R.layout.camera_kit_lens_hint_view) instanceof DefaultHintView);
        assertTrue(inflate(R.layout.camera_kit_lens_loading_overlay_view) instanceof DefaultLoadingOverlayView);
        assertTrue(inflate(R.layout.camera_kit_above_carousel_widgets) instanceof ViewGroup);
        assertTrue(inflate(R.layout.camera_kit_behind_carousel_view) instanceof ViewGroup);
        assertTrue(inflate(R.layout.camera_kit_in_front_carousel_view) instanceof ViewGroup);
    }
}
