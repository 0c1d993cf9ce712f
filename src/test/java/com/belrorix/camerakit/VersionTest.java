/*
 * Checks Version ordering and validation. Major, minor and patch compare numerically, qualifiers
 * break ties, and the constructor rejects negative numbers.
 */
package com.belrorix.camerakit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class VersionTest {

    @Test
    public void versionsOrderByNumbersThenReleaseAboveQualifiers() {
        Version release = new Version(1, 27, 0);
        assertTrue(release.compareTo(new Version(1, 26, 9)) > 0);
        assertTrue(release.compareTo(new Version(2, 0, 0)) < 0);
        // Patch decides when major and minor match: 1.27.1 ranks above 1.27.0.
        assertTrue(new Version(1, 27, 1).compareTo(release) > 0);
        // Same numbers: the release ranks above any qualifier, a "-" qualifier below a plain one,
        // "-" qualifiers in text order, and plain qualifiers alike.
        assertTrue(release.compareTo(new Version(1, 27, 0, "build")) > 0);
        assertTrue(new Version(1, 27, 0, "-rc1").compareTo(new Version(1, 27, 0, "build")) < 0);
        assertTrue(new Version(1, 27, 0, "-rc1").compareTo(new Version(1, 27, 0, "-rc2")) < 0);
        // Two plain qualifiers compare equal even though their text differs, so compareTo returns
        // 0.
        assertEquals(0, new Version(1, 27, 0, "a").compareTo(new Version(1, 27, 0, "b")));
    }

    @Test
    public void negativeComponentIsRejected() {
        // A negative minor number throws at construction time.
        assertThrows(IllegalArgumentException.class, () -> new Version(1, -1, 0));
    }
}
