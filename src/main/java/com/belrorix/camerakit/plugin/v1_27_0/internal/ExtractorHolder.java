/*
 * Owns the media extractor for one stream together with the buffered input it reads from. init
 * must run first: each call wraps the DataReader in a new BufferedInput, and the first call also
 * picks the extractor, either the only one the factory returns or the first whose sniff accepts
 * the input, then hands it the ExtractorOutput. read and seek pass through to that extractor,
 * getPosition reports the input's position, and release drops both so the next init chooses again.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.net.Uri;

import java.io.EOFException;
import java.io.IOException;
import java.util.Map;

public final class ExtractorHolder {
    public final ExtractorFactory extractorsFactory;
    public MediaExtractor extractor;
    public ChangeMarker positionHolder;

    public ExtractorHolder(ExtractorFactory extractorsFactory) {
        this.extractorsFactory = extractorsFactory;
    }

    public int read(PositionHolder readPosition) throws IOException {
        MediaExtractor extractor = this.extractor;
        // getClass() acts as a null check here, so calling read before init throws
        // NullPointerException.
        extractor.getClass();
        ChangeMarker input = this.positionHolder;
        input.getClass();
        return extractor.read(input, readPosition);
    }

    public void resetExtractor() {
        MediaExtractor extractor = this.extractor;
        // Only a StreamExtractor has a seeking flag to set; any other extractor is left as it is.
        if (extractor instanceof StreamExtractor) {
            ((StreamExtractor) extractor).seekingDisabled = true;
        }
    }

    public void seek(long position, long timeUs) {
        MediaExtractor extractor = this.extractor;
        extractor.getClass();
        extractor.seek(position, timeUs);
    }

    public void init(DataReader dataReader, Uri uri, Map map, long position, long length, ExtractorOutput output) throws IOException {
        BufferedInput input = new BufferedInput(dataReader, position, length);
        this.positionHolder = input;
        // Later calls only swap in the new input and keep the extractor chosen earlier.
        if (this.extractor != null) {
            return;
        }
        MediaExtractor[] extractors = this.extractorsFactory.createExtractorsForUri(uri, map);
        // With a single candidate no sniff is run, so it is taken even if it cannot read this
        // input.
        if (extractors.length == 1) {
            this.extractor = extractors[0];
        } else {
            for (MediaExtractor candidate : extractors) {
                try {
                    if (candidate.sniff(input)) {
                        this.extractor = candidate;
                        break;
                    }
                } catch (EOFException e) {
                    // Input ended before this extractor could decide; try the next one
                } finally {
                    // Sniffing may only peek ahead, so unless an extractor was chosen the read
                    // position must still equal the start. Resetting peekPosition lets the next
                    // candidate sniff from the beginning.
                    Preconditions7.checkState(this.extractor != null || input.position == position);
                    input.peekPosition = 0;
                }
            }

            if (this.extractor == null) {
                StringBuilder builder = new StringBuilder("None of the available extractors (");
                int sdkInt = SampleConstants.SDK_INT;
                StringBuilder names = new StringBuilder();
                for (int i = 0; i < extractors.length; i++) {
                    names.append(extractors[i].getClass().getSimpleName());
                    if (i < extractors.length - 1) {
                        names.append(", ");
                    }
                }
                String message = builder.append(names.toString()).append(") could read the stream.").toString();
                uri.getClass();
                throw new NamedSource2(message);
            }
        }

        this.extractor.init(output);
    }

    public long getPosition() {
        ChangeMarker input = this.positionHolder;
        if (input != null) {
            return ((BufferedInput) input).position;
        }
        // Returns -1 while no input is held, that is before init or after release.
        return -1;
    }

    public void release() {
        MediaExtractor extractor = this.extractor;
        if (extractor != null) {
            extractor.release();
            this.extractor = null;
        }
        this.positionHolder = null;
    }
}
