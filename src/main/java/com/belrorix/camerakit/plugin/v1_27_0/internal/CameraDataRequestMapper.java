/*
 * Turns a lens request into one that carries launch metadata. loadCameraData reads the persisted
 * store bytes and the launch-parameter bytes for the request id as two asynchronous sources and
 * zips them. buildRequest packs both arrays into a LaunchConfig message and attaches its
 * serialized bytes through the request's copyWithLaunchMetadata. apply is the Function entry point
 * and only casts its argument before delegating.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CameraDataRequestMapper implements Function {
    public final LaunchParamsTransformer dependencies;

    public CameraDataRequestMapper(LaunchParamsTransformer sources) {
        this.dependencies = sources;
    }

    @Override
    public final Object apply(Object obj) {
        return loadCameraData((LensRequest2) obj);
    }

    public final ResultListener2 loadCameraData(LensRequest2 request) {
        Checks.checkParameterNotNull(request, "request");
        // The combiner runs only once both the persisted-store read and the launch-params lookup
        // have produced byte arrays. PreferencesCache.get yields an empty array rather than null
        // for an id with nothing stored, so buildRequest still gets a non-null store array in that
        // case.
        return AbstractSource5.zip(((PreferencesCache) this.dependencies.persistenceRepository).get(request.id), (ResultListener2) this.dependencies.launchParamsProvider.map(request.id), (given0, given1) -> buildRequest(request, (byte[]) given0, (byte[]) given1));
    }

    public static final LensRequest2 buildRequest(LensRequest2 request, byte[] persistentStoreData, byte[] launchParamsData) {
        Checks.checkParameterNotNull(request, "$request");
        Checks.checkParameterNotNull(persistentStoreData, "persistentStoreData");
        Checks.checkParameterNotNull(launchParamsData, "launchParamsData");
        MessageBuilder2 newBuilder = LaunchConfig.newBuilder();
        CameraEntryPoint cameraEntryPoint = CameraEntryPoint.LIVE_CAMERA;
        // Each setter on a builder's instance is preceded by copyOnWrite, so the instance is
        // mutable and not shared with a message built earlier.
        newBuilder.copyOnWrite();
        LaunchConfig.setEntryPoint((LaunchConfig) newBuilder.instance, cameraEntryPoint);
        MessageBuilder2 newBuilder2 = StoreProto.newBuilder();
        // Offset 0 and the full length copy the whole array; an empty array gives an empty store
        // field.
        ArrayByteString store = ByteStringLike.copyFrom(persistentStoreData, 0, persistentStoreData.length);
        newBuilder2.copyOnWrite();
        StoreProto.setStore((StoreProto) newBuilder2.instance, store);
        newBuilder.copyOnWrite();
        LaunchConfig.setPersistentStore((LaunchConfig) newBuilder.instance, (StoreProto) newBuilder2.build());
        MessageBuilder2 newBuilder3 = DataMessage.newBuilder();
        ArrayByteString launchParams = ByteStringLike.copyFrom(launchParamsData, 0, launchParamsData.length);
        newBuilder3.copyOnWrite();
        DataMessage.setData((DataMessage) newBuilder3.instance, launchParams);
        newBuilder.copyOnWrite();
        LaunchConfig.setLaunchParams((LaunchConfig) newBuilder.instance, (DataMessage) newBuilder3.build());
        // The entry point is fixed to LIVE_CAMERA for every request, and the serialized
        // LaunchConfig is handed to copyWithLaunchMetadata, whose result is returned.
        return request.copyWithLaunchMetadata(((LaunchConfig) newBuilder.build()).toByteArray());
    }
}
