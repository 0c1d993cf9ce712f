/*
 * Connects a lens core to request and response streams. The constructor builds a multicast
 * processor, a stream of the media-picker force-show flag, and lazily created requests and
 * responses delegates. It then registers a listener with lensCore. createSource hands out the
 * requests stream.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensRequestsProvider implements SourceFactory3 {
    public final CodecHost lensCore;
    public final DefaultClientInterfaceListener lensListener;
    public final Marker15 systemUiElementsPositionProvider;
    public final Observable2 mediaPickerSettings;
    public final ValueProvider requests$delegate;
    public final ValueProvider responses$delegate;
    public final MulticastProcessor subject;

    public LensRequestsProvider(CodecHost lensCore, Marker15 systemUiElementsPositionProvider, FrameSource configurationRepository) {
        Intrinsics2.checkNotNullParameter(lensCore, "lensCore");
        Intrinsics2.checkNotNullParameter(systemUiElementsPositionProvider, "systemUiElementsPositionProvider");
        Intrinsics2.checkNotNullParameter(configurationRepository, "configurationRepository");
        this.lensCore = lensCore;
        this.systemUiElementsPositionProvider = systemUiElementsPositionProvider;
        MulticastProcessor processor = MulticastProcessor.create();
        processor.ensureQueue();
        this.subject = processor;
        // distinctUntilChanged drops repeats of the flag, and share lets every consumer reuse one
        // upstream subscription.
        this.mediaPickerSettings = ServiceResolver.resolveService(configurationRepository)
                .getBoolean(LensOptionKey.MEDIA_PICKER_FORCE_SHOW_ALL_MEDIAS).distinctUntilChanged().share();
        this.requests$delegate = LazyProvider.of(new HolderSupplier(this));
        this.responses$delegate = LazyProvider.of(new ResponsesSupplier(this));
        this.lensListener = new DefaultClientInterfaceListener(this);
        // Registration comes last, so any callback from lensCore finds every field of this
        // provider already assigned.
        lensCore.addListener(new ClientInterfaceBinder(this));
    }

    @Override
    public final Observable2 createSource() {
        // The first call creates the requests stream through HolderSupplier; later calls return
        // the same value.
        Object value = this.requests$delegate.getValue();
        Intrinsics2.checkNotNullExpressionValue(value, "<get-requests>(...)");
        return (Observable2) value;
    }
}
