/*
 * A frame view that shows a favorite toggle for the latest model and turns clicks into add or
 * remove events. accept stores the model and sets visibility and the activated state. Each click
 * reads the stored model through selectFavoriteAction, so the event always matches the last
 * accepted state. The view starts with a hidden model, so clicks before the first accept emit
 * nothing.
 */
package com.belrorix.lenses.camera.favoriteaction;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.belrorix.camerakit.plugin.v1_8_3.internal.ClickEvent;
import com.belrorix.camerakit.plugin.v1_8_3.internal.DebugLog;
import com.belrorix.camerakit.plugin.v1_8_3.internal.EmptyEventStream;
import com.belrorix.camerakit.plugin.v1_8_3.internal.EventSource;
import com.belrorix.camerakit.plugin.v1_8_3.internal.EventStream;
import com.belrorix.camerakit.plugin.v1_8_3.internal.FavoriteActionClicks;
import com.belrorix.camerakit.plugin.v1_8_3.internal.FavoriteActionEvent;
import com.belrorix.camerakit.plugin.v1_8_3.internal.FavoriteActionHidden;
import com.belrorix.camerakit.plugin.v1_8_3.internal.FavoriteActionModel;
import com.belrorix.camerakit.plugin.v1_8_3.internal.FavoriteActionShownFavorite;
import com.belrorix.camerakit.plugin.v1_8_3.internal.FavoriteActionShownNotFavorite;
import com.belrorix.camerakit.plugin.v1_8_3.internal.FavoriteActionView;
import com.belrorix.camerakit.plugin.v1_8_3.internal.LogOwner;
import com.belrorix.camerakit.plugin.v1_27_0.internal.UnmatchedBranchException;
import com.belrorix.camerakit.plugin.v1_8_3.internal.ViewClicks;

public final class ButtonFavoriteActionView extends FrameLayout implements FavoriteActionView {
  public final EventStream<FavoriteActionEvent> actions;
  /**
   * This is written by accept and read again on every click; it is never null after construction.
   */
  public FavoriteActionModel model;

  public ButtonFavoriteActionView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ButtonFavoriteActionView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Because the view starts with a hidden model, clicks are swallowed until accept supplies a
    // shown model.
    this.model = new FavoriteActionHidden(false , 1 , null);
    // switchMap moves each click to the stream chosen for the model as it stands at that click.
    EventStream clickActions = ViewClicks.clicks(this).switchMap(it -> selectFavoriteAction(this, it));
    LogOwner logOwner = LogOwner.LOOKSERY;
    actions = clickActions.share();
  }

  /** Maps a click to the action that fits the current model. */
  public static final EventSource selectFavoriteAction(ButtonFavoriteActionView view, ClickEvent it) {
    // The model is read at click time, not captured when the stream is built.
    FavoriteActionModel model = view.model;
    EventStream result;
    if (model instanceof FavoriteActionHidden) {
      // A hidden model yields an empty stream, so the click emits no event.
      result = EmptyEventStream.INSTANCE;
    } else if (model instanceof FavoriteActionShownFavorite) {
      // Already a favorite maps to remove; not a favorite maps to add at 225.
      result = FavoriteActionClicks.REMOVE_CLICKED;
    } else {
      if (!(model instanceof FavoriteActionShownNotFavorite)) {
        // Any model subtype other than the three handled here makes a click throw.
        throw new UnmatchedBranchException();
      }

      result = FavoriteActionClicks.ADD_CLICKED;
    }

    return result;
  }

  @Override
  public EventStream<FavoriteActionEvent> events() {
    return this.actions;
  }

  @Override
  public void accept(Object value) {
    FavoriteActionModel model = (FavoriteActionModel) value;
    DebugLog log = DebugLog.INSTANCE;
    String tag = "ButtonFavoriteActionView";
    StringBuilder message = new StringBuilder();
    message.append("accept(");
    message.append(model);
    message.append(')');
    log.log(tag, message.toString());
    // The model is stored before the view is updated, so the very next click picks the matching
    // action.
    this.model = model;
    // Unlike selectFavoriteAction, an unknown model type here does not throw; only the stored
    // model changes.
    if (model instanceof FavoriteActionHidden) {
      this.setVisibility(View.GONE);
    } else if (model instanceof FavoriteActionShownFavorite) {
      this.setVisibility(View.VISIBLE);
      // Activated true marks the favorite state, and false at 254 marks the not-favorite state.
      this.setActivated(true);
    } else if (model instanceof FavoriteActionShownNotFavorite) {
      this.setVisibility(View.VISIBLE);
      this.setActivated(false);
    }

  }
}
