/*
 * Image picker view that turns incoming picker models into adapter updates. A placeholder model
 * submits the default empty item binders, and an images model submits an ImageItemBinder built
 * from the shared item model and the two event relays. A reset model resets the adapter and raises
 * needsReset. The adapter, item model and event source come from lazy values, and the item model
 * also carries the attributed feature that is set from outside.
 */
package com.belrorix.lenses.mediapicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.belrorix.camerakit.plugin.v1_24_1.internal.AdapterProvider;
import com.belrorix.camerakit.plugin.v1_24_1.internal.AttributedFeature;
import com.belrorix.camerakit.plugin.v1_24_1.internal.AttributedFeatureAware;
import com.belrorix.camerakit.plugin.v1_24_1.internal.EmptyItemBinders;
import com.belrorix.camerakit.plugin.v1_24_1.internal.EventRelay;
import com.belrorix.camerakit.plugin.v1_24_1.internal.EventSource;
import com.belrorix.camerakit.plugin.v1_24_1.internal.EventsProvider;
import com.belrorix.camerakit.plugin.v1_24_1.internal.ImageItemBinder;
import com.belrorix.camerakit.plugin.v1_24_1.internal.ImagePickerModel;
import com.belrorix.camerakit.plugin.v1_24_1.internal.ImagesCallback;
import com.belrorix.camerakit.plugin.v1_24_1.internal.ImagesModel;
import com.belrorix.camerakit.plugin.v1_24_1.internal.ItemModel;
import com.belrorix.camerakit.plugin.v1_24_1.internal.LazyValue;
import com.belrorix.camerakit.plugin.v1_24_1.internal.LazyValues;
import com.belrorix.camerakit.plugin.v1_24_1.internal.ModelConsumer;
import com.belrorix.camerakit.plugin.v1_24_1.internal.ModelProvider;
import com.belrorix.camerakit.plugin.v1_27_0.internal.NullChecks;
import com.belrorix.camerakit.plugin.v1_24_1.internal.PickerDefaults;
import com.belrorix.camerakit.plugin.v1_24_1.internal.PlaceholderCallback;
import com.belrorix.camerakit.plugin.v1_24_1.internal.PlaceholderModel;
import com.belrorix.camerakit.plugin.v1_24_1.internal.ResetModel;
import com.belrorix.camerakit.plugin.v1_24_1.internal.ViewModelAdapter;

public final class DefaultImagePickerView extends LinearLayout implements ModelConsumer, AttributedFeatureAware {

    public static final int NO_VALUE = 0;

    /**
     * Each view creates both relays once and hands them to every ImageItemBinder that accept
     * builds.
     */
    public final EventRelay loadingRelay;
    public final EventRelay eventsRelay;
    public final LazyValue adapter;
    public final LazyValue model;
    public final LazyValue events;
    /**
     * It starts true and every reset model sets it true again; nothing in this class clears it.
     */
    public boolean needsReset;

    public DefaultImagePickerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.loadingRelay = EventRelay.create();
        this.eventsRelay = EventRelay.create();
        this.adapter = LazyValues.of(new AdapterProvider(this));
        this.model = LazyValues.of(ModelProvider.INSTANCE);
        PickerDefaults defaults = PickerDefaults.INSTANCE;
        this.events = LazyValues.of(new EventsProvider(this));
        this.needsReset = true;
    }

    @Override
    public final void accept(Object state) {
        // The cast runs before the null check, so a null state reaches checkParameter while a
        // non-picker object fails at the cast. A picker model of any other type falls through all
        // three branches and is ignored.
        ImagePickerModel model = (ImagePickerModel) state;
        NullChecks.checkParameter(model, "model");
        if (model instanceof PlaceholderModel) {
            ((ViewModelAdapter) this.adapter.getValue()).submit(EmptyItemBinders.DEFAULT, new PlaceholderCallback(model));
            return;
        }
        if (model instanceof ImagesModel) {
            ImagesModel loadRequest = (ImagesModel) model;
            // This reads the item model from the same lazy value that setAttributedFeature writes
            // to.
            ItemModel itemModel = (ItemModel) this.model.getValue();
            EventRelay eventsRelay = this.eventsRelay;
            NullChecks.checkValue(eventsRelay, "eventsRelay");
            EventRelay loadingRelay = this.loadingRelay;
            NullChecks.checkValue(loadingRelay, "loadingRelay");
            ((ViewModelAdapter) this.adapter.getValue()).submit(new ImageItemBinder(itemModel, eventsRelay, loadingRelay), new ImagesCallback(this, model));
            return;
        }
        if (model instanceof ResetModel) {
            this.needsReset = true;
            ((ViewModelAdapter) this.adapter.getValue()).reset();
        }
    }

    @Override
    public void setAttributedFeature(AttributedFeature attributedFeature) {
        NullChecks.checkParameter(attributedFeature, "attributedFeature");
        ItemModel model = (ItemModel) this.model.getValue();
        model.getClass();
        // The feature is stored on the item model, which accept passes into each ImageItemBinder
        // it creates.
        model.attributedFeature = attributedFeature;
    }

    public final EventSource getEvents() {
        Object value = this.events.getValue();
        // This fails if the lazy events value produced null, before the cast to EventSource.
        NullChecks.checkValue(value, "<get-events>(...)");
        return (EventSource) value;
    }
}
