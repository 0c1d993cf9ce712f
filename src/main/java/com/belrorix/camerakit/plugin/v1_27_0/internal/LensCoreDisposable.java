package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface LensCoreDisposable extends ComponentAccessor, Disposable {
}
