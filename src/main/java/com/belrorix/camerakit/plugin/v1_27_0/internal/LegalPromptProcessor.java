/*
 * Turns stored legal-prompt configuration into either NoValue or a prompt. apply reads the
 * serialized prompt from a map, then builds a document set that always holds a terms, a privacy
 * and a learn-more entry, falling back to defaults. It picks the prompt text from the
 * children-protection flag. Finally it hashes the prompt and document bytes with Murmur3 128 and
 * pairs the resulting string with the text.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.LegalProcessor;
import com.belrorix.camerakit.R;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class LegalPromptProcessor implements ValueMapper2 {
    public final LegalProcessor2 context;

    public LegalPromptProcessor(LegalProcessor2 legalProcessor2) {
        this.context = legalProcessor2;
    }

    @Override
    public final Object apply(Object obj) {
        try {
            ObjectPair objectPair = (ObjectPair) obj;
            Intrinsics2.checkNotNullParameter(objectPair, "<name for destructuring parameter 0>");
            // The pair's first value is a map of stored byte blobs; its second is the
            // children-protection holder read further down.
            Map map = (Map) objectPair.first;
            Object childrenProtection = objectPair.second;
            Object obj3 = map.get("CAMERA_KIT_LEGAL_PROMPT");
            // A missing key or a value that is not a byte array is treated the same as having no
            // prompt configuration.
            byte[] byteArray = obj3 instanceof byte[] ? (byte[]) obj3 : null;
            DocumentsMessage documentsMessage;
            if (byteArray != null) {
                try {
                    // lets the checked parse exception be caught below
                    if (false) {
                        throw (ProtoParseException) null;
                    }
                    documentsMessage = DocumentsMessage.parseFrom(byteArray);
                } catch (ProtoParseException e) {
                    // A parse failure is logged and then handled like missing configuration, so it
                    // ends in NoValue rather than an error.
                    AbuseMonitoringLogger.dispatcher.warning("DefaultLegalProcessor", e, "Failed to parse LegalPrompt from bytes: " + byteArray);
                    documentsMessage = null;
                }
            } else {
                documentsMessage = null;
            }
            // No prompt is produced when the configuration is absent, unparsable or marked
            // disabled.
            if (documentsMessage == null || documentsMessage.getDisabled()) {
                return NoValue.INSTANCE;
            }
            IndexedList documentsList = documentsMessage.getDocumentsList();
            Set documents;
            if (documentsList != null) {
                // LinkedHashSet keeps the configured order and drops duplicates; the order matters
                // because the hash below walks the set in iteration order.
                documents = new LinkedHashSet();
                for (Object info : documentsList) {
                    documents.add(LegalDocumentDefaults.from((LegalDocumentInfo) info));
                }
            } else {
                // With no documents list at all, the three defaults are used in the order terms,
                // privacy, learn more.
                documents = new LinkedHashSet(Arrays.asList(LegalDocumentDefaults.TERMS_OF_SERVICE, LegalDocumentDefaults.PRIVACY_POLICY, LegalDocumentDefaults.LEARN_MORE));
            }
            // Only the first document of each type is used, so later duplicates of that type keep
            // their place in the set but never supply a title.
            LegalDocument legalDocument = null;
            for (Object next : documents) {
                if (((LegalDocument) next).getType() == LegalDocumentType.TERMS_OF_SERVICE) {
                    legalDocument = (LegalDocument) next;
                    break;
                }
            }
            // A list that lacks a terms document gets the default one added, so an empty list ends
            // up holding all three defaults after the next two lookups.
            if (legalDocument == null) {
                legalDocument = LegalDocumentDefaults.TERMS_OF_SERVICE;
                documents = SetUtils.plusElement(documents, legalDocument);
            }
            LegalDocument legalDocument2 = null;
            for (Object next : documents) {
                if (((LegalDocument) next).getType() == LegalDocumentType.PRIVACY_POLICY) {
                    legalDocument2 = (LegalDocument) next;
                    break;
                }
            }
            if (legalDocument2 == null) {
                legalDocument2 = LegalDocumentDefaults.PRIVACY_POLICY;
                documents = SetUtils.plusElement(documents, legalDocument2);
            }
            LegalDocument legalDocument3 = null;
            for (Object next : documents) {
                if (((LegalDocument) next).getType() == LegalDocumentType.LEARN_MORE) {
                    legalDocument3 = (LegalDocument) next;
                    break;
                }
            }
            if (legalDocument3 == null) {
                legalDocument3 = LegalDocumentDefaults.LEARN_MORE;
                documents = SetUtils.plusElement(documents, legalDocument3);
            }
            // Only a BooleanValue counts as a set flag; any other second value means no children
            // protection.
            Boolean bool = childrenProtection instanceof BooleanValue ? (Boolean) ((BooleanValue) childrenProtection).value : Boolean.FALSE;
            // Without protection, the format string receives the privacy, terms and learn-more
            // titles in that order; with protection, a fixed variant string is used and no titles
            // are inserted.
            String promptText = !bool ? this.context.resources.getString(R.string.camera_kit_legal_prompt, new Object[]{legalDocument2.getTitle(), legalDocument.getTitle(), legalDocument3.getTitle()}) : this.context.resources.getString(R.string.camera_kit_legal_prompt_variant_g);
            Intrinsics2.checkNotNullExpressionValue(promptText, "if (!childrenProtectionA\u2026iant_g)\n                }");
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // The prompt text contributes to the hashed bytes only in the protection case;
            // otherwise the hash covers the documents alone.
            if (bool) {
                byte[] bytes = promptText.getBytes(StandardCharsets.UTF_8);
                Intrinsics2.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                byteArrayOutputStream.write(bytes);
            }
            // Each document adds its title, URL and payload bytes in that order, skipping any part
            // that is null, with nothing written between parts.
            for (Object document : documents) {
                LegalDocument legalDocument6 = (LegalDocument) document;
                String title = legalDocument6.getTitle();
                if (title != null) {
                    byte[] bytes2 = title.getBytes(StandardCharsets.UTF_8);
                    Intrinsics2.checkNotNullExpressionValue(bytes2, "this as java.lang.String).getBytes(charset)");
                    byteArrayOutputStream.write(bytes2);
                }
                String url = legalDocument6.getUrl();
                if (url != null) {
                    byte[] bytes3 = url.getBytes(StandardCharsets.UTF_8);
                    Intrinsics2.checkNotNullExpressionValue(bytes3, "this as java.lang.String).getBytes(charset)");
                    byteArrayOutputStream.write(bytes3);
                }
                LiteMessage payload = legalDocument6.getPayload();
                if (payload != null) {
                    byteArrayOutputStream.write(payload.toByteArray());
                }
            }
            // reading the field makes sure its class is initialised
            int hashingInit = ProcessStart.startTimeMillis;
            Murmur3_128HashFunction murmur3_128HashFunction = Murmur3_128HashFunction.MURMUR3_128;
            byte[] byteArray2 = byteArrayOutputStream.toByteArray();
            int length = byteArray2.length;
            // The index check spans the whole buffer, from 0 to its length, and the length of an
            // array is never negative, so the argument check below always passes.
            Checks.checkPositionIndexes(0, 0 + length, byteArray2.length);
            Checks.checkArgument(length, "expectedInputSize must be >= 0 but was %s", length >= 0);
            // The string taken from the hasher after feeding all collected bytes becomes the first
            // argument of the prompt, next to the displayed text.
            String hashCode = murmur3_128HashFunction.newHasher().writeBytes(byteArray2, 0, length).getBuffer().toString();
            Intrinsics2.checkNotNullExpressionValue(hashCode, "murmur3_128()\n          \u2026              .toString()");
            LegalProcessor.Input.Prompt prompt = new LegalProcessor.Input.Prompt(hashCode, promptText);
            return new BooleanValue(prompt);
        } catch (Throwable thrown) {
            // sneakyThrow itself throws, so this throw only gives the method a terminating
            // statement; any failure, including an IOException from a stream write, reaches the
            // caller as the original throwable.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions from the stream writes unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
