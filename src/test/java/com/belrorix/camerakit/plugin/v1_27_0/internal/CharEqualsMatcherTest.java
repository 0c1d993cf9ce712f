package com.belrorix.camerakit.plugin.v1_27_0.internal;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** A matcher of one character, as it prints itself. */
public class CharEqualsMatcherTest {

    @Test
    public void printsItsCharacterEscaped() {
        assertEquals("CharMatcher.is('\\u0041')", new CharEqualsMatcher('A').toString());
    }
}
