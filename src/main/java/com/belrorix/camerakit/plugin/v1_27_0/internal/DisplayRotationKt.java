/*
 * Turns Android display state into streams of rotation angles in degrees. The default-display
 * stream emits the current rotation on subscription, then whatever the registered component
 * callbacks push. The actual-rotation stream uses an orientation listener with a caller-supplied
 * mapper and completes at once when orientation cannot be detected. Each subscription undoes its
 * own registration when disposed.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.Display;
import android.view.WindowManager;

public abstract class DisplayRotationKt {
    /**
     * Returns null when the window service is missing or is not a WindowManager, so callers must
     * handle a null display.
     */
    public static final Display getDefaultDisplay(Context $this$defaultDisplay) {
        Preconditions5.checkNotNullParameter($this$defaultDisplay, "<this>");
        Object systemService = $this$defaultDisplay.getSystemService("window");
        WindowManager windowManager;
        if (systemService instanceof WindowManager) {
            windowManager = (WindowManager) systemService;
        } else {
            windowManager = null;
        }

        return windowManager != null ? windowManager.getDefaultDisplay() : null;
    }

    public static final int getRotationDegrees(Display $this$rotationDegrees) {
        int degrees;
        // Maps the four Surface rotation constants 0 to 3 to 0, 90, 180 and 270 degrees; any other
        // value throws IllegalArgumentException naming that value.
        switch ($this$rotationDegrees.getRotation()) {
            case 0:
                degrees = 0;
                break;
            case 1:
                degrees = 90;
                break;
            case 2:
                degrees = 180;
                break;
            case 3:
                degrees = 270;
                break;
            default:
                String message = "Unexpected Surface rotation: " + $this$rotationDegrees.getRotation();
                throw new IllegalArgumentException(message);
        }

        return degrees;
    }

    public static final RefCountedObservable observeDefaultDisplayRotation(Context $this$observeDefaultDisplayRotation){
        return Observable2.create(emitter -> subscribeDefaultDisplayRotation($this$observeDefaultDisplayRotation, emitter))
                .distinctUntilChanged()
                .replayLatest()
                .refCount();
    }

    public static final void subscribeDefaultDisplayRotation(Context $this_observeDefaultDisplayRotation, Emitter2 emitter) {
        Preconditions5.checkNotNullParameter($this_observeDefaultDisplayRotation, "$this_observeDefaultDisplayRotation");
        Preconditions5.checkNotNullParameter(emitter, "emitter");
        // The display is looked up once per subscription, and that same object is handed to the
        // callbacks.
        Display display = getDefaultDisplay($this_observeDefaultDisplayRotation);
        ContextWrapper wrapper;
        if ($this_observeDefaultDisplayRotation instanceof ContextWrapper) {
            wrapper = (ContextWrapper) $this_observeDefaultDisplayRotation;
        } else {
            wrapper = null;
        }

        Context baseContext = wrapper != null ? wrapper.getBaseContext() : null;
        // Callbacks are registered on the base context when the context wraps one
        if (baseContext != null) {
            $this_observeDefaultDisplayRotation = baseContext;
        }

        // The current angle is emitted right away, 0 when no display is available, so subscribers
        // have a value before any callback fires.
        Integer rotation = display != null ? getRotationDegrees(display) : 0;
        SubscriberRef subscriber = (SubscriberRef) emitter;
        subscriber.onNext(rotation);
        DisplayRotationCallbacks componentCallbacks = new DisplayRotationCallbacks(emitter, display);
        $this_observeDefaultDisplayRotation.registerComponentCallbacks(componentCallbacks);
        // The context that was actually registered is captured, so disposal unregisters from that
        // same context, which is the base one when a wrapper had one.
        Context registeredContext = $this_observeDefaultDisplayRotation;
        DisposableHelper.set(subscriber, Disposables2.fromAction(() -> unregisterComponentCallbacks(registeredContext, componentCallbacks)));
    }

    public static final void subscribeActualDisplayRotation(Context $this_observeActualDisplayRotation, ValueMapper4 $orientationToRotationMapper, Emitter2 emitter) {
        Preconditions5.checkNotNullParameter($this_observeActualDisplayRotation, "$this_observeActualDisplayRotation");
        Preconditions5.checkNotNullParameter($orientationToRotationMapper, "$orientationToRotationMapper");
        Preconditions5.checkNotNullParameter(emitter, "emitter");
        RotationOrientationListener orientationListener = new RotationOrientationListener($this_observeActualDisplayRotation, $orientationToRotationMapper, emitter);
        // When orientation cannot be detected, the emitter completes without any value, and no
        // listener is enabled and no disposal is installed.
        if (orientationListener.canDetectOrientation()) {
            orientationListener.enable();
            ActionDisposable disposable = Disposables2.fromAction(() -> disableOrientationListener(orientationListener));
            DisposableHelper.set((SubscriberRef) emitter, disposable);
        } else {
            ((SubscriberRef) emitter).onComplete();
        }
    }

    /**
     * Disposal helper; it must receive the same context the callbacks were registered on.
     */
    public static final void unregisterComponentCallbacks(Context baseContext, DisplayRotationCallbacks componentCallbacks) {
        Preconditions5.checkNotNullParameter(baseContext, "$baseContext");
        Preconditions5.checkNotNullParameter(componentCallbacks, "$componentCallbacks");
        baseContext.unregisterComponentCallbacks(componentCallbacks);
    }

    public static final void disableOrientationListener(RotationOrientationListener orientationListener) {
        Preconditions5.checkNotNullParameter(orientationListener, "$orientationListener");
        orientationListener.disable();
    }

    /**
     * The mapper is null-checked here, before any subscription; each subscription then runs
     * subscribeActualDisplayRotation and so creates its own RotationOrientationListener.
     */
    public static final DistinctUntilChangedObservable observeActualDisplayRotation(Context $this$observeActualDisplayRotation, ValueMapper4 orientationToRotationMapper) {
        Preconditions5.checkNotNullParameter(orientationToRotationMapper, "orientationToRotationMapper");
        return Observable2
                .create(emitter -> subscribeActualDisplayRotation($this$observeActualDisplayRotation, orientationToRotationMapper, emitter))
                .distinctUntilChanged();
    }
}
