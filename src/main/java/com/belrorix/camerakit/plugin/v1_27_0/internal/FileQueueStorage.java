package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.File;

/**
 * Opens the event queue stored in file, with records converted by serializer. The argument is the
 * transformer each record's bytes pass through when read back.
 */
public final class FileQueueStorage implements ValueMapper4 {
    public final File file;
    public final EventSerializer serializer;

    public FileQueueStorage(File file, EventSerializer serializer) {
        this.file = file;
        this.serializer = serializer;
    }

    @Override
    public final Object invoke(Object transformer) {
        try {
            return new ResourceOwner(file, serializer, (ValueMapper4) transformer);
        } catch (Throwable e) {
            // An IOException reaches EventQueueLoader, which recreates the file once.
            throw FileQueueStorage.<RuntimeException>sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
