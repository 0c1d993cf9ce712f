package com.belrorix.camerakit.common;

public final class R {

    private R() {}
}
