package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The three documents every legal prompt names when the server sends none (or leaves one out),
 * and the mapping of a server document to a LegalDocument titled by its type.
 */
public abstract class LegalDocumentDefaults {
    public static final LegalDocument TERMS_OF_SERVICE =
            new LegalDocument(LegalDocumentType.TERMS_OF_SERVICE, "Terms of Service", null, null);
    public static final LegalDocument PRIVACY_POLICY =
            new LegalDocument(LegalDocumentType.PRIVACY_POLICY, "Privacy Policy", null, null);
    public static final LegalDocument LEARN_MORE =
            new LegalDocument(LegalDocumentType.LEARN_MORE, "Learn More", null, null);

    public static final LegalDocument from(LegalDocumentInfo info) {
        LegalDocumentType type = info.getType();
        String title;
        switch (type) {
            case TERMS_OF_SERVICE:
                title = TERMS_OF_SERVICE.title;
                break;
            case PRIVACY_POLICY:
                title = PRIVACY_POLICY.title;
                break;
            case LEARN_MORE:
                title = LEARN_MORE.title;
                break;
            default:
                title = null;
                break;
        }
        String url = info.getWebUrl();
        return new LegalDocument(type, title, url.isEmpty() ? null : url, info);
    }
}
