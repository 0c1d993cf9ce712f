/*
 * Reacts to popup models pushed to it by driving a presenter and an optional create button. accept
 * dispatches on the model's type. Both message models take the button out of its loading state and
 * have the presenter show the message layout with a callback tied to the model kind. A loading
 * model puts the button into its loading state, and a hidden model asks the presenter to hide.
 */
package com.belrorix.lenses.camera.carousel.bitmoji;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.belrorix.camerakit.R;
import com.belrorix.camerakit.plugin.v1_27_0.internal.Assertions;
import com.belrorix.camerakit.plugin.v1_8_3.internal.BitmojiPopupEvent;
import com.belrorix.camerakit.plugin.v1_8_3.internal.EventSubject;
import com.belrorix.camerakit.plugin.v1_8_3.internal.HiddenModel;
import com.belrorix.camerakit.plugin.v1_8_3.internal.LayoutBinder;
import com.belrorix.camerakit.plugin.v1_8_3.internal.LazyValue;
import com.belrorix.camerakit.plugin.v1_8_3.internal.LazyValues;
import com.belrorix.camerakit.plugin.v1_8_3.internal.LoadingModel;
import com.belrorix.camerakit.plugin.v1_8_3.internal.ModelConsumer;
import com.belrorix.camerakit.plugin.v1_8_3.internal.PopupModel;
import com.belrorix.camerakit.plugin.v1_8_3.internal.PopupPresenter;
import com.belrorix.camerakit.plugin.v1_8_3.internal.PrimaryMessageCallback;
import com.belrorix.camerakit.plugin.v1_8_3.internal.PrimaryMessageModel;
import com.belrorix.camerakit.plugin.v1_8_3.internal.SecondaryMessageCallback;
import com.belrorix.camerakit.plugin.v1_8_3.internal.SecondaryMessageModel;
import com.belrorix.camerakit.plugin.v1_8_3.internal.ViewCallback;

public final class DefaultBitmojiPopupView extends LinearLayout implements ModelConsumer {

    public final LazyValue messageFactory;
    /**
     * May stay null; accept checks it before each use and skips the button update when it is
     * absent.
     */
    public BitmojiCreateButton createButton;
    /**
     * Built with an initializer holding this view. getPresenter casts its value to PopupPresenter,
     * so the initializer must yield that type or the cast fails.
     */
    public final LazyValue presenterLazy = LazyValues.lazy(new PresenterInitializer(this));
    public final EventSubject<BitmojiPopupEvent> events;

    public DefaultBitmojiPopupView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DefaultBitmojiPopupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        Assertions.checkNotNullParameter(context, "context");
        EventSubject<BitmojiPopupEvent> create = EventSubject.create();
        Assertions.checkNotNullExpressionValue(create, "create<BitmojiPopupView.Event>()");
        this.events = create;
        this.messageFactory = LazyValues.lazy(new MessageFactoryInitializer(this));
    }

    public final PopupPresenter getPresenter() {
        return (PopupPresenter) this.presenterLazy.getValue();
    }

    @Override
    public void accept(Object obj) {
        // An object that is not a PopupModel makes this cast throw ClassCastException. A
        // PopupModel of none of the four kinds below is silently ignored.
        PopupModel model = (PopupModel)obj;
        Assertions.checkNotNullParameter(model, "model");
        DefaultBitmojiPopupView.MessageLayoutBinder binder;
        ViewCallback failureHandler;
        BitmojiCreateButton buttom;
        PopupPresenter presenter;
        if (model instanceof PrimaryMessageModel) {
            buttom = this.createButton;
            if (buttom != null) {
                buttom.setLoading(false);
            }

            presenter = this.getPresenter();
            binder = new MessageLayoutBinder();
            failureHandler = new PrimaryMessageCallback(this);
            // A new binder is created for every show, and each one points at the same message
            // layout.
            presenter.show(binder, failureHandler);
        } else if (model instanceof SecondaryMessageModel) {
            buttom = this.createButton;
            if (buttom != null) {
                buttom.setLoading(false);
            }

            presenter = this.getPresenter();
            binder = new MessageLayoutBinder();
            // Same steps as the primary case; only the callback type passed to show differs.
            failureHandler = new SecondaryMessageCallback(this);
            presenter.show(binder, failureHandler);
        } else if (model instanceof LoadingModel) {
            buttom = this.createButton;
            if (buttom != null) {
                buttom.setLoading(true);
            }
        } else if (model instanceof HiddenModel) {
            // Hiding leaves the button's loading state unchanged, so a button still in loading
            // stays that way.
            this.getPresenter().hide();
        }

    }

    /**
     * Supplies the popup message layout id to the presenter; bindView only checks that its
     * argument is non-null.
     */
    public static final class MessageLayoutBinder implements LayoutBinder<View> {

        public final int layoutId;

        public MessageLayoutBinder() {
            this.layoutId = R.layout.lenses_bitmoji_popup_message_view;
        }

        @Override
        public int getLayoutId() {
            return this.layoutId;
        }

        @Override
        public void bindView(View view) {
            Assertions.checkNotNullParameter(this, "this");
            Assertions.checkNotNullParameter(view, "view");
        }
    }
}
