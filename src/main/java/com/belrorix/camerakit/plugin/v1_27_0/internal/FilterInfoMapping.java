/*
 * Turns a FilterInfo into an observable derived from the lens's camera-state stream for that
 * filter.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class FilterInfoMapping extends FunctionBase implements ValueMapper4 {
    public final ComponentAccessor lens;
    public final PendingBuilder callback;

    public FilterInfoMapping(ComponentAccessor lens, PendingBuilder callback) {
        super(1);
        this.lens = lens;
        this.callback = callback;
    }

    @Override
    public final Object map(Object obj) {
        FilterInfo filterInfo = (FilterInfo) obj;
        Preconditions5.checkNotNullParameter(filterInfo, "filterInfo");
        // Each state emission must pass ActiveLensFilters, is expanded by AttachUseCaseFunction
        // for this filter, and is then combined with the callback by MediaPickerMapper.
        return this.lens.getCameraStateRef().observe().filter(ActiveLensFilters.INSTANCE).flatMap(new AttachUseCaseFunction(filterInfo)).map(new MediaPickerMapper(this.callback, filterInfo));
    }
}
