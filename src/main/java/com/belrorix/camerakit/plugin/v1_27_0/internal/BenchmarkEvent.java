/*
 * A message with five numbered fields: an event base, a benchmark name, a numeric value, a cluster
 * number and a renderer info string. All runtime behaviour goes through dynamicMethod, which
 * creates instances and builders, returns the shared default instance, supplies field metadata and
 * hands out a lazily created parser. The static block creates the default instance and registers
 * it with BaseMessage10 under this class.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class BenchmarkEvent extends BaseMessage10 {

    public static final int CAMERA_KIT_EVENT_BASE_FIELD_NUMBER = 1;
    private CameraKitEventMessage cameraKitEventBase_;
    public static final int BENCHMARK_NAME_FIELD_NUMBER = 2;
    /**
     * String fields start empty rather than null, so a fresh or default instance never holds null
     * text.
     */
    private String benchmarkName_ = "";
    public static final int BENCHMARK_VALUE_FIELD_NUMBER = 3;
    private double benchmarkValue_;
    public static final int PERFORMANCE_CLUSTER_FIELD_NUMBER = 4;
    private long performanceCluster_;
    public static final int WEBGL_RENDERER_INFO_FIELD_NUMBER = 5;
    private String webglRendererInfo_ = "";

    public static BenchmarkEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new BenchmarkEvent();
            }
            case NEW_BUILDER: {
                return new DefaultScheduler6();
            }
            case BUILD_MESSAGE_INFO: {
                // The names match the private fields declared above, in the order of their field
                // numbers 1 to 5.
                Object[] objects = new Object[] {
                    "cameraKitEventBase_",
                    "benchmarkName_",
                    "benchmarkValue_",
                    "performanceCluster_",
                    "webglRendererInfo_",
                };
                String info = "";
                return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER field creates one LazyParser
                // around DEFAULT_INSTANCE the first time any thread asks; later calls skip the
                // lock.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (BenchmarkEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Always reports 1, so initialization is never recomputed; the matching setter
                // case returns null and stores nothing.
                return Byte.valueOf((byte) 1);
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        // Any MessageMethod constant without a case above ends here.
        throw new UnsupportedOperationException();
    }

    /**
     * Although declared after dynamicMethod, this is assigned by the static block during class
     * initialization, before any instance method can read it.
     */
    private static final BenchmarkEvent DEFAULT_INSTANCE;
    static {
        BenchmarkEvent defaultInstance = new BenchmarkEvent();
        DEFAULT_INSTANCE = defaultInstance;
        BaseMessage10.registerDefaultInstance(BenchmarkEvent.class, DEFAULT_INSTANCE);
    }

    private static volatile MessageParser PARSER;
}
