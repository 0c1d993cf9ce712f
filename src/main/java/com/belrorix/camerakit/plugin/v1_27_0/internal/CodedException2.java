/*
 * Exception whose constructors pass every code through mapErrorCode before handing it to
 * ErrorCodeException. The no-argument form uses code 2008.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.IOException;

public class CodedException2 extends ErrorCodeException {
    public static final int defaultCode;

    static {
        defaultCode = 0;
    }

    public CodedException2(String str, int i) {
        super(str, mapErrorCode(i, 1));
    }

    public CodedException2(IOException iOException, int i, int i2) {
        super(mapErrorCode(i, i2), iOException);
    }

    public CodedException2() {
        super(mapErrorCode(2008, 1));
    }

    public CodedException2(String str, IOException iOException, int i) {
        super(mapErrorCode(i, 1), str, iOException);
    }

    public static int mapErrorCode(int i, int i2) {
        // Only the pair (2000, 1) is remapped, to 2001. For example, (2000, 2) stays 2000 and
        // (2008, 1) stays 2008.
        return (i != 2000 || i2 != 1) ? i : 2001;
    }
}
