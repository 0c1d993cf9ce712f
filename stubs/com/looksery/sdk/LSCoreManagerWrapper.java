// Stand-in for the native lens renderer library (com.looksery.sdk), which is not available here.
// A plain Java stand-in for the core: it renders nothing, but keeps the state it is given, so an
// applied effect is reported and listed as applied, and a bitmap passed through comes back as it went in.
// Applying an effect tells the effect lifecycle listener at once that it is loaded and turned on;
// the next processed frame tells it that the effect's first frame is processed.
package com.looksery.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.location.Location;
import com.looksery.sdk.domain.ComplexEffectDescriptor;
import com.looksery.sdk.domain.EffectStatistics;
import com.looksery.sdk.domain.LensUserData;
import com.looksery.sdk.domain.RecordingState;
import com.looksery.sdk.domain.TrackingRequirement;
import com.looksery.sdk.domain.UriResponse;
import com.looksery.sdk.listener.ClientInterfaceListener;
import com.looksery.sdk.listener.EffectLifecycleListener;
import com.looksery.sdk.listener.HintsListener;
import com.looksery.sdk.listener.LocationRequestListener;
import com.looksery.sdk.listener.MetricsListener;
import com.looksery.sdk.listener.RemoteAssetsListener;
import com.looksery.sdk.listener.TrackingDataListener;
import com.looksery.sdk.listener.UriRequestListener;
import com.looksery.sdk.listener.UserDataListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LSCoreManagerWrapper {
    public enum BitmapProcessingStatus {
        SUCCESS,
        ERROR_WRONG_INPUT,
        ERROR_WRONG_OUTPUT,
        ERROR_RESULT_TEXTURE_IS_NULL
    }

    public final Context context;
    /** Applied effects by id, in the order they were applied. */
    public final Map<String, ComplexEffectDescriptor> appliedEffects = new LinkedHashMap<>();
    public final Set<String> disabledEffects = new HashSet<>();
    /** Applied effects that no frame has been processed with yet, with the System.nanoTime they were applied at. */
    public final Map<String, Long> awaitingFirstFrame = new LinkedHashMap<>();
    public final Set<String> pausedEffects = new HashSet<>();
    public final Set<String> suspendedEffects = new HashSet<>();
    public final Map<String, byte[]> persistentStores = new HashMap<>();
    public final Map<String, String> remoteAssets = new HashMap<>();
    public final Map<String, byte[]> uploadedAssets = new HashMap<>();
    public final Map<String, UriResponse> uriResponses = new HashMap<>();
    public final List<String> recordedTrackingDataPaths = new ArrayList<>();
    /** The locations handed to the core, in order. */
    public final List<Location> providedLocations = new ArrayList<>();
    public ClientInterfaceListener clientInterfaceListener;
    public EffectLifecycleListener effectLifecycleListener;
    public HintsListener hintsListener;
    public LocationRequestListener locationRequestListener;
    public MetricsListener metricsListener;
    public RemoteAssetsListener remoteAssetsListener;
    public TrackingDataListener trackingDataListener;
    public UriRequestListener uriRequestListener;
    public UserDataListener userDataListener;
    public LensUserData userData;
    public DeviceClass deviceClass = DeviceClass.LOW_END;
    public RecordingState recordingState = RecordingState.NONE;
    public int gpuIndex;
    public boolean allSoundsMuted;
    public boolean frameTimestampCorrectionEnabled = true;
    public boolean preferOnlineDepthProvider;
    public String markerTrackingDataPath;
    public long platformTrackingNativeExtension;
    public String externalImageKey;
    public Rect[] externalImageFaces;
    public int externalImageRotation;
    public boolean released;

    public LSCoreManagerWrapper(Context context) {
        this.context = context;
    }

    public void release() {
        released = true;
        appliedEffects.clear();
        awaitingFirstFrame.clear();
    }

    public void applyComplexEffect(ComplexEffectDescriptor descriptor) {
        long start = System.nanoTime();
        appliedEffects.put(descriptor.id, descriptor);
        awaitingFirstFrame.put(descriptor.id, start);
        disabledEffects.remove(descriptor.id);
        EffectLifecycleListener listener = effectLifecycleListener;
        if (listener != null) {
            long delayNanos = System.nanoTime() - start;
            listener.onEffectLoaded(descriptor.id, delayNanos);
            listener.onEffectTurnedOn(descriptor.id, delayNanos);
        }
    }

    public void applyComplexEffectAsync(ComplexEffectDescriptor descriptor) {
        applyComplexEffect(descriptor);
    }

    public void applyComplexEffectWhenLoaded(ComplexEffectDescriptor descriptor) {
        applyComplexEffect(descriptor);
    }

    public boolean hasComplexEffect() {
        return !appliedEffects.isEmpty();
    }

    public void removeAppliedComplexEffectById(String id) {
        appliedEffects.remove(id);
        awaitingFirstFrame.remove(id);
        pausedEffects.remove(id);
        suspendedEffects.remove(id);
    }

    public void removeAppliedComplexEffects() {
        appliedEffects.clear();
        awaitingFirstFrame.clear();
        pausedEffects.clear();
        suspendedEffects.clear();
    }

    public void setEffectEnabled(String id, boolean enabled) {
        if (enabled) {
            disabledEffects.remove(id);
        } else {
            disabledEffects.add(id);
        }
    }

    public void setEffectPaused(String id, boolean paused) {
        if (paused) {
            pausedEffects.add(id);
        } else {
            pausedEffects.remove(id);
        }
    }

    public void suspendEffectUpdates(String id) {
        suspendedEffects.add(id);
    }

    public void resumeEffectUpdates(String id) {
        suspendedEffects.remove(id);
    }

    public EffectStatistics[] getEffectStatistics() {
        EffectStatistics[] statistics = new EffectStatistics[appliedEffects.size()];
        int i = 0;
        for (String id : appliedEffects.keySet()) {
            statistics[i++] = new EffectStatistics(id, new byte[0]);
        }
        return statistics;
    }

    /** Bytes held for all applied effects; the stand-in holds none beyond their persistent stores. */
    public long getMemoryUsageEstimation() {
        long total = 0;
        for (String id : appliedEffects.keySet()) {
            total += getMemoryUsageEstimationFor(id);
        }
        return total;
    }

    public long getMemoryUsageEstimationFor(String id) {
        byte[] store = persistentStores.get(id);
        return store == null ? 0 : store.length;
    }

    /**
     * Renders the applied effects over source into target. The stand-in draws source unchanged,
     * scaled to target's size.
     */
    public BitmapProcessingStatus processBitmap(Bitmap source, Bitmap target, long timestamp, int rotation, boolean mirrored, int cameraRotation, boolean async) {
        if (source == null || source.isRecycled()) {
            return BitmapProcessingStatus.ERROR_WRONG_INPUT;
        }
        if (target == null || target.isRecycled() || !target.isMutable()) {
            return BitmapProcessingStatus.ERROR_WRONG_OUTPUT;
        }
        new Canvas(target).drawBitmap(source, null, new Rect(0, 0, target.getWidth(), target.getHeight()), null);
        // Taken out first, as the listener may apply or remove effects.
        Map<String, Long> firstFrames = new LinkedHashMap<>(awaitingFirstFrame);
        awaitingFirstFrame.clear();
        EffectLifecycleListener listener = effectLifecycleListener;
        if (listener != null) {
            long now = System.nanoTime();
            for (Map.Entry<String, Long> effect : firstFrames.entrySet()) {
                listener.onEffectFirstFrameProcessed(effect.getKey(), now - effect.getValue());
            }
        }
        return BitmapProcessingStatus.SUCCESS;
    }

    public void setRecordingState(RecordingState state) {
        this.recordingState = state;
    }

    public boolean isActiveTracking(TrackingRequirement requirement) {
        return false;
    }

    public void addRecordedTrackingDataWithPath(String path) {
        recordedTrackingDataPaths.add(path);
    }

    // Stand-in: the core would load marker tracking data from this path; here it is only kept.
    public void setMarkerTrackingDataWithPath(String path) {
        this.markerTrackingDataPath = path;
    }

    public void setFrameTimestampCorrectionEnabled(boolean enabled) {
        this.frameTimestampCorrectionEnabled = enabled;
    }

    public void setPreferOnlineDepthProvider(boolean prefer) {
        this.preferOnlineDepthProvider = prefer;
    }

    public void setPlatformTrackingNativeExtension(long extension) {
        this.platformTrackingNativeExtension = extension;
    }

    public void setDeviceClass(DeviceClass deviceClass) {
        this.deviceClass = deviceClass;
    }

    public void setGpuIndex(int gpuIndex) {
        this.gpuIndex = gpuIndex;
    }

    public void setAllSoundsMuted(boolean muted, boolean immediately) {
        this.allSoundsMuted = muted;
    }

    public void setExternalImage(String key, Rect[] faces, int rotation) {
        this.externalImageKey = key;
        this.externalImageFaces = faces;
        this.externalImageRotation = rotation;
    }

    public void processDoubleTapGesture(float x, float y) {
    }

    public void processSingleTapGesture(float x, float y) {
    }

    public void processPanGesture(int state, int pointerCount, float startX, float startY, float x, float y) {
    }

    public void processPinchGesture(int state, float scale, float focusX, float focusY) {
    }

    public void processRotateGesture(int state, float angle, float centerX, float centerY) {
    }

    /**
     * Stand-in for the core's touch hit test: whether the applied lens takes the gesture (a mask of
     * gesture types) at the normalized point. This stand-in renders nothing, so nothing is hit.
     */
    public boolean hitTest(float x, float y, int gestureTypes) {
        return false;
    }

    public void restorePersistentStore(String id, byte[] data) {
        persistentStores.put(id, data);
    }

    public void provideRemoteAsset(String assetId, String fileHash, String filePath) {
        remoteAssets.put(assetId, filePath);
    }

    public void remoteAssetUploaded(boolean temporary, String assetId, String assetName, byte[] data) {
        uploadedAssets.put(assetId, data);
    }

    public void provideUriResponse(String requestId, UriResponse response) {
        uriResponses.put(requestId, response);
    }

    public void provideLocation(Location location) {
        providedLocations.add(location);
    }

    public void setUserData(LensUserData userData) {
        this.userData = userData;
    }

    public void setClientInterfaceListener(ClientInterfaceListener listener) {
        this.clientInterfaceListener = listener;
    }

    public void setEffectLifecycleListener(EffectLifecycleListener listener) {
        this.effectLifecycleListener = listener;
    }

    public void setHintsListener(HintsListener listener) {
        this.hintsListener = listener;
    }

    public void setLocationRequestListener(LocationRequestListener listener) {
        this.locationRequestListener = listener;
    }

    public void setMetricsListener(MetricsListener listener) {
        this.metricsListener = listener;
    }

    public void setRemoteAssetsListener(RemoteAssetsListener listener) {
        this.remoteAssetsListener = listener;
    }

    public void setTrackingDataListener(TrackingDataListener listener) {
        this.trackingDataListener = listener;
    }

    public void setUriRequestListener(UriRequestListener listener) {
        this.uriRequestListener = listener;
    }

    public void setUserDataListener(UserDataListener listener) {
        this.userDataListener = listener;
    }
}
