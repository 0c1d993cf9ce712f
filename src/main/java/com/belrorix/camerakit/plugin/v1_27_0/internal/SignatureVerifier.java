/*
 * Checks a base64 SHA256withECDSA signature for a named property against a built-in EC public key.
 * The signed bytes are the UTF-8 encoding of str2, a dot, and the key name with dots replaced by
 * underscores. A null signature returns false. A signature that does not verify, or any failure
 * while setting up or verifying, throws SignatureException, which is rethrown without a checked
 * declaration. True is returned only after a successful verify.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.nio.charset.Charset;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.X509EncodedKeySpec;

public abstract class SignatureVerifier {
    public static final boolean verifySignature(String str, String str2, String key) {
        try {
            if (str == null) {
                return false;
            }
            // Built once and shared by both failure paths, so either one reports the key and the
            // signature.
            String strConcat = "Signature provided for [" + key + "] has failed verification: " + str;
            boolean verified;
            try {
                Signature signatureInstance = Signature.getInstance("SHA256withECDSA");
                Base64Codec base64Codec = Base64Codec.DEFAULT;
                byte[] keyBytes = base64Codec.decode("MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAE2CsIOH7Hf7Kz/w0TIwl3N4gwZ6nBairdCVE5pMh1lyaERCMxQtw+7uW8ahOH9TvgTNQevqKwkxOAPYTHrXxUaw==");
                X509EncodedKeySpec spec = new X509EncodedKeySpec(keyBytes);
                signatureInstance.initVerify(KeyFactory.getInstance("EC").generatePublic(spec));
                // For key "a.b" and str2 "v", the signed text is "v.a_b".
                String string = key.replace('.', '_');
                Intrinsics2.checkNotNullExpressionValue(string, "this as java.lang.String\u2026replace(oldChar, newChar)");
                String str3 = str2 + "." + string;
                Charset UTF_8 = TextCharsets.UTF_8;
                Intrinsics2.checkNotNullExpressionValue(UTF_8, "UTF_8");
                byte[] bytes = str3.getBytes(UTF_8);
                Intrinsics2.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                signatureInstance.update(bytes);
                verified = signatureInstance.verify(base64Codec.decode(str));
            } catch (Exception e) {
                AbuseMonitoringLogger.dispatcher.error("ApplicationInfo", e, "Failure while verifying signature [" + str + "] for property: " + key);
                throw new SignatureException(strConcat, e);
            }
            if (!verified) {
                throw new SignatureException(strConcat);
            }
            return true;
        } catch (Throwable thrown) {
            // Passes the checked SignatureException, and any other throwable, up to the caller
            // unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
