package com.belrorix.camerakit.plugin.v1_27_0.internal;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The major version read from the running Java's version string. */
public class JavaVersionTest {

    @Test
    public void theMajorVersionIsTheRuntimes() {
        assertEquals(Runtime.version().feature(), JavaVersion.javaMajorVersion);
    }
}
