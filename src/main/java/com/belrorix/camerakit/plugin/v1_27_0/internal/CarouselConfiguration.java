/*
 * Holds the mutable carousel settings that the lenses component reads, with defaults set in the
 * constructor and most properties kept as plain field-backed getters and setters. View placement
 * callbacks and the per-item consumer are not kept here. They are written into the shared
 * InternalCarouselConfiguration, so anything else holding the same state sees them. The enabled
 * flag is written by setEnabled, setObservedGroupIds and setObservedGroupIdsProvider alike, so
 * whichever of these runs last decides its value. Dimension setters check the resource type
 * through the supplied Resources before storing.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

public final class CarouselConfiguration implements LensesComponent.Carousel.Configuration {

  /**
   * Used only to look up resource type names when validating dimension ids.
   */
  public final Resources resources;
  /**
   * Shared state that receives placement callbacks, the per-item consumer and the dynamic-groups
   * flag.
   */
  public final InternalCarouselConfiguration state;
  public boolean enabled;
  public Set<String> observedGroupIds;
  /**
   * Reads observedGroupIds when called rather than when built, so it returns the latest set.
   * setObservedGroupIdsProvider passes it to Preconditions5.e together with the new provider to
   * derive enabled.
   */
  public final Callable<Set<String>> defaultObservedGroupIdsProvider;
  public Callable<Set<String>> observedGroupIdsProvider;
  public boolean activateOnStart;
  public boolean activateOnTap;
  public boolean disableIdle;
  public LensesComponent.Carousel.View view;
  public boolean deactivateOnClose;
  public boolean closeButtonEnabled;
  public Integer heightDimenRes;
  public Integer paddingTopDimenRes;
  public Integer paddingBottomDimenRes;
  public Integer marginBottomDimenRes;
  public Integer closeButtonMarginBottomDimenRes;

  public CarouselConfiguration(Resources resources, InternalCarouselConfiguration state) {
    this.resources = resources;
    this.state = state;
    // Starts empty with enabled left false, which matches what setObservedGroupIds would set for
    // an empty set.
    observedGroupIds = DefaultOptions.EMPTY_SET;
    defaultObservedGroupIdsProvider = () -> observedGroupIds;
    observedGroupIdsProvider = defaultObservedGroupIdsProvider;
    // activateOnStart, activateOnTap and closeButtonEnabled default to true. disableIdle,
    // deactivateOnClose and enabled stay false, and the view and all dimension ids stay null.
    activateOnStart = true;
    activateOnTap = true;
    closeButtonEnabled = true;
  }

  @Override
  public void attachViewTo(@NonNull LensesComponent.Carousel.LayoutPlacement layoutPlacement, @NonNull Consumer onViewStub) {
    // Several consumers may be registered for one placement. They are kept in registration order
    // in a list that is created on first use. The unchecked cast expects every value in
    // state.entries to be a List of Consumer.
    List<Consumer> consumerList = (List<Consumer>) state.entries
      .get(layoutPlacement);
    if (consumerList == null) {
      consumerList = new ArrayList<>();
      state.entries.put(layoutPlacement, consumerList);
    }
    consumerList.add(onViewStub);
  }

  @Override
  @NonNull
  public LensesComponent.Carousel.Configuration configureEachItem(@NonNull Consumer consumer) {
    // Replaces any earlier consumer, so only the last one passed is kept. It returns this so that
    // calls can be chained.
    state.mapperReference.set(consumer);
    return this;
  }

  @Override
  public boolean getActivateOnTap() {
    return activateOnTap;
  }

  @Override
  public void setActivateOnTap(boolean value) {
    activateOnTap = value;
  }

  @Override
  @NonNull
  public LensesComponent.Carousel.Configuration observeGroupIds(@NonNull String... groupIds) {
    return LensesComponent.Carousel.Configuration.DefaultImpls.observeGroupIds(this, groupIds);
  }

  @Override
  @NonNull
  public Set<String> getObservedGroupIds() {
    return observedGroupIds;
  }

  @Override
  public void setObservedGroupIds(@NonNull Set<String> value) {
    Preconditions5.i(value, "value");
    observedGroupIds = value;
    // An empty set turns the carousel off and any non-empty set turns it on, overriding an earlier
    // setEnabled call.
    enabled = !value.isEmpty();
  }

  @Override
  @NonNull
  public Callable<Set<String>> getObservedGroupIdsProvider() {
    return observedGroupIdsProvider;
  }

  @Override
  public void setObservedGroupIdsProvider(@NonNull Callable<Set<String>> value) {
    Preconditions5.i(value, "value");
    // The stored provider is a wrapper, so getObservedGroupIdsProvider does not return the value
    // passed in. Each call copies the current observedGroupIds into a LinkedHashSet, keeping their
    // order, then adds the provider's ids, and duplicates appear once. If the provider throws, its
    // part counts as empty and the static ids are still returned. Example: static {a, b} and
    // provider {b, c} give {a, b, c}.
    observedGroupIdsProvider = () -> {
      Set<String> set = new LinkedHashSet<>(observedGroupIds);
      Set<String> provided;
      try {
        provided = value.call();
      } catch (Exception e) {
        provided = DefaultOptions.EMPTY_SET;
      }
      set.addAll(provided);
      return set;
    };
    // enabled comes from Preconditions5.e applied to the new provider and the default one, and the
    // same value is copied into state.dynamicGroups.
    enabled = !Preconditions5.e(value, defaultObservedGroupIdsProvider);
    state.dynamicGroups = enabled;
  }

  @Override
  @Nullable
  public LensesComponent.Carousel.View getView() {
    return view;
  }

  @Override
  public void setView(@Nullable LensesComponent.Carousel.View view) {
    this.view = view;
  }

  @Override
  public boolean getActivateOnStart() {
    return activateOnStart;
  }

  @Override
  public void setActivateOnStart(boolean value) {
    activateOnStart = value;
  }

  @Override
  public boolean getActivateIdle() {
    // The ActivateIdle pair reads and writes the same field as ActivateOnStart, so setting either
    // one changes both getters.
    return activateOnStart;
  }

  @Override
  public void setActivateIdle(boolean value) {
    activateOnStart = value;
  }

  @Override
  public boolean getDisableIdle() {
    return disableIdle;
  }

  @Override
  public void setDisableIdle(boolean value) {
    disableIdle = value;
  }

  @Override
  public boolean getDeactivateOnClose() {
    return deactivateOnClose;
  }

  @Override
  public void setDeactivateOnClose(boolean value) {
    deactivateOnClose = value;
  }

  @Override
  public boolean getCloseButtonEnabled() {
    return closeButtonEnabled;
  }

  @Override
  public void setCloseButtonEnabled(boolean value) {
    closeButtonEnabled = value;
  }

  @Override
  public boolean getEnabled() {
    return enabled;
  }

  @Override
  public void setEnabled(boolean value) {
    enabled = value;
  }

  @Override
  @Nullable
  public Integer getHeightDimenRes() {
    return heightDimenRes;
  }

  @Override
  public void setHeightDimenRes(@Nullable Integer value) {
    // Validation runs before assignment, so an IllegalArgumentException leaves the earlier id in
    // place. The other dimension setters follow the same order.
    checkDimenRes(value, "heightDimenRes");
    heightDimenRes = value;
  }

  @Override
  @Nullable
  public Integer getPaddingTopDimenRes() {
    return paddingTopDimenRes;
  }

  @Override
  public void setPaddingTopDimenRes(@Nullable Integer value) {
    checkDimenRes(value, "paddingTopDimenRes");
    paddingTopDimenRes = value;
  }

  @Override
  @Nullable
  public Integer getPaddingBottomDimenRes() {
    return paddingBottomDimenRes;
  }

  @Override
  public void setPaddingBottomDimenRes(@Nullable Integer value) {
    checkDimenRes(value, "paddingBottomDimenRes");
    paddingBottomDimenRes = value;
  }

  @Override
  @Nullable
  public Integer getMarginBottomDimenRes() {
    return marginBottomDimenRes;
  }

  @Override
  public void setMarginBottomDimenRes(@Nullable Integer value) {
    checkDimenRes(value, "marginBottomDimenRes");
    marginBottomDimenRes = value;
  }

  @Override
  @Nullable
  public Integer getCloseButtonMarginBottomDimenRes() {
    return closeButtonMarginBottomDimenRes;
  }

  @Override
  public void setCloseButtonMarginBottomDimenRes(@Nullable Integer value) {
    checkDimenRes(value, "closeButtonMarginBottomDimenRes");
    closeButtonMarginBottomDimenRes = value;
  }

  public final void checkDimenRes(Integer value, String name) {
    // Null is accepted without a lookup and resets the setting to unset.
    if (value == null) {
      return;
    }
    try {
      // For an id these resources do not know, getResourceTypeName throws
      // Resources.NotFoundException. The catch below rethrows it as IllegalArgumentException with
      // the original as cause.
      String resourceTypeName = resources.getResourceTypeName(value.intValue());
      // If Preconditions5.e rejects the type name against "dimen", the message names the type
      // actually found. This exception is not caught below because the catch only handles
      // NotFoundException.
      if (!Preconditions5.e(resourceTypeName, "dimen")) {
        throw new IllegalArgumentException(
          "Provided integer [" + value + "] for [LensesComponent.Carousel.Configuration." + name + "]" +
            " of [dimen] resource type is an unexpected [" + resourceTypeName + "] resource type"
        );
      }
    } catch (Resources.NotFoundException e) {
      throw new IllegalArgumentException("Provided integer [" + value + "] for [LensesComponent.Carousel.Configuration." + name + "]" +
        " of [dimen] resource type could not be found in the current context", e
      );
    }
  }
}
