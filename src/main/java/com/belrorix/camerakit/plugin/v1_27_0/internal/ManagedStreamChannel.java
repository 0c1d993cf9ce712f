/*
 * Sets up a client call stream channel. The constructor stores the method, authority, user agent
 * and stats context, takes attributes from the transport factory, and builds a ClientTransport
 * state bound to this channel. Static helpers expose the call executor and enlarge the transport's
 * outbound window under its lock, and setAuthority replaces the authority after a null check.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ManagedStreamChannel extends ManagedChannelBase {

    public static final Buffer3 EMPTY_BUFFER = new Buffer3();

    public final ClientTransport transportState;

    public final MethodDescriptor method;

    public final StreamSink sink = new StreamSink(this);

    public final DisposableGroup statsTraceCtx;

    public final IdentityMapWrapper attributes;

    public final String userAgent;

    public String authority;

    public boolean started = false;

    public ManagedStreamChannel(MethodDescriptor methodDescriptor, Metadata metadata, BaseDescriptor2 baseDescriptor2, TransportFactory transportFactory, Connection connection, Object obj, int i2, int i3, String str, String str2, DisposableGroup disposablegroup, ServiceLocator executor, CallOptions callOptions, boolean z) {
        // The last base-class flag is true only when z is set and the method descriptor reports
        // itself safe.
        super(new WritableBufferAllocator(), disposablegroup, executor, metadata, callOptions, z && methodDescriptor.isSafe());
        this.statsTraceCtx = (DisposableGroup) Checks.checkNotNull(disposablegroup, "statsTraceCtx");
        this.method = methodDescriptor;
        this.authority = str;
        this.userAgent = str2;
        this.attributes = transportFactory.getAttributes();
        Object obj2 = ClientTransport.DEFAULT_STATE;
        // Calling getClass makes a null method descriptor fail here with a NullPointerException.
        methodDescriptor.getClass();
        // The transport state gets this channel, and it is created last, once the other fields are
        // assigned.
        this.transportState = new ClientTransport(this, i2, disposablegroup, obj, baseDescriptor2, connection, transportFactory, i3);
    }

    public static ServiceLocator getCallExecutor(ManagedStreamChannel managedStreamChannel) {
        return managedStreamChannel.callExecutor;
    }

    public static void addOutboundWindow(ManagedStreamChannel managedStreamChannel, int i2) {
        managedStreamChannel.getClass();
        StreamAllocation streamAllocation = managedStreamChannel.transportState;
        // Window changes take the transport state's lock, so concurrent additions are not lost. i2
        // is added as given, so a negative value shrinks the window.
        synchronized (streamAllocation.lock) {
            streamAllocation.windowSize += i2;
        }
    }

    @Override
    public final void setAuthority(String str) {
        this.authority = (String) Checks.checkNotNull(str, "authority");
    }
}
