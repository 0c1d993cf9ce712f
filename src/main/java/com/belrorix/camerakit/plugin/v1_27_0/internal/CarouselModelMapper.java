/*
 * Maps a lens scan state to a carousel view model. When the state lists available lenses, each
 * lens and each favorite lens becomes an item holding its id, mapped icon, label and a callback
 * bound to the locator and the lens. Favorites come first, then an optional idle item, then the
 * other lenses. A selected position is then taken from the state's selected lens id when it has
 * one, otherwise from the idle item, and a Visible model is returned. Every other state yields
 * Hidden.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.ArrayList;

public final class CarouselModelMapper implements Function {
    public final ServiceLocator2 locator;

    public CarouselModelMapper(ServiceLocator2 presenter) {
        this.locator = presenter;
    }

    @Override
    public final Object apply(Object scanResult) {
        BaseConfig state = (BaseConfig) scanResult;
        Intrinsics2.checkNotNullParameter(state, "scanResult");
        ServiceLocator2 locator = this.locator;
        // The three flags are read once per call from the shared locator; they affect only the
        // selection flag and whether the idle item is inserted.
        boolean isLoading = locator.enabled;
        boolean keepFirstSelection = locator.keepFirstSelection;
        boolean isIdleViewDisabled = locator.idleViewDisabled;
        if (state instanceof LensesAvailable) {
            LensesAvailable available = (LensesAvailable) state;
            Iterable availableLenses = available.lenses();
            Iterable availableFavoriteLenses = available.favoriteLenses();
            // Each list is presized from the source's size, or from a default when the size is not
            // known.
            ArrayList availableLensesItems = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(availableLenses));
            for (Lens item : (Iterable<Lens>) availableLenses) {
                availableLensesItems.add(new CarouselLensItem(item.id.text, IconMapper.map(item.iconUri),
                        (String) locator.labelProvider.map(item), (kotlin.jvm.functions.Function1) new SubscribeConsumerFunction(locator, item)));
            }

            ArrayList availableFavoritesLensesItems =
                    new ArrayList<>(CollectionUtils.collectionSizeOrDefault(availableFavoriteLenses));
            for (Lens item : (Iterable<Lens>) availableFavoriteLenses) {
                availableFavoritesLensesItems.add(new CarouselLensItem(item.id.text, IconMapper.map(item.iconUri),
                        (String) locator.labelProvider.map(item), (kotlin.jvm.functions.Function1) new SubscribeConsumerFunction(locator, item)));
            }

            // The idle item goes between favorites and lenses when idleViewDisabled is true or
            // when both lists are empty; e.g. 2 favorites and 3 lenses with the flag false give 5
            // items, while with it true they give [f1, f2, Idle, l1, l2, l3].
            ArrayList items = CollectionUtils2.plus(availableFavoritesLensesItems,
                    CollectionUtils2.plus(!isIdleViewDisabled
                            && (!availableLensesItems.isEmpty() || !availableFavoritesLensesItems.isEmpty())
                            ? EmptyList.INSTANCE
                            : CollectionUtils.listOf(LensesComponent.Carousel.View.Item.Idle.INSTANCE), availableLensesItems));
            if (!items.isEmpty()) {
                Tuple2 selection;
                // A state that also carries a selected lens is matched by id; any other available
                // state falls back to the idle item.
                if (available instanceof LensConfig) {
                    // The id text is compared with each item's getId, so the first item with an
                    // equal id wins.
                    String selectedId = ((LensConfig) state).getLensId().text;
                    LensesComponent.Carousel.View.Item selectedItem = null;
                    for (Object candidate : items) {
                        if (Intrinsics2.areEqual(((LensesComponent.Carousel.View.Item) candidate).getId(), selectedId)) {
                            selectedItem = (LensesComponent.Carousel.View.Item) candidate;
                            break;
                        }
                    }

                    // indexOf returns the first equal item's position, which matches the item just
                    // found by the loop.
                    int selectedIndex = selectedItem != null ? items.indexOf(selectedItem) : -1;
                    int position;
                    if (selectedIndex != -1) {
                        position = selectedIndex;
                    } else {
                        // An unmatched id is logged, and the position falls back to the idle
                        // item's index, or 0 when no idle item exists.
                        AbuseMonitoringLogger.dispatcher.debug("DefaultCarouselPresenter",
                                StringConcat.concat3("Could not find selectedItem: ", selectedId,
                                " in the list, returning original item position"));
                        LensesComponent.Carousel.View.Item idleItem = null;
                        for (Object candidate : items) {
                            if (candidate instanceof LensesComponent.Carousel.View.Item.Idle) {
                                idleItem = (LensesComponent.Carousel.View.Item) candidate;
                                break;
                            }
                        }
                        int idleIndex = idleItem != null ? items.indexOf(idleItem) : -1;
                        position = idleIndex != -1 ? idleIndex : 0;
                    }

                    // With an explicit selection the keepFirstSelection flag is passed through
                    // unchanged.
                    selection = new Tuple2(position, keepFirstSelection);
                } else {
                    LensesComponent.Carousel.View.Item idleItem = null;
                    for (Object candidate : items) {
                        if (candidate instanceof LensesComponent.Carousel.View.Item.Idle) {
                            idleItem = (LensesComponent.Carousel.View.Item) candidate;
                            break;
                        }
                    }
                    int idleIndex = idleItem != null ? items.indexOf(idleItem) : -1;
                    int position = idleIndex != -1 ? idleIndex : 0;

                    // Without an explicit selection the flag is true only when keepFirstSelection
                    // is set and the locator's enabled flag is false.
                    selection = new Tuple2(position, keepFirstSelection && !isLoading);
                }

                int selectedPosition = ((Number) selection.first).intValue();
                boolean selectionFlag = (Boolean) selection.second;
                // A position outside 0..size-1 is replaced by 0 before the Visible model is built.
                return new LensesComponent.Carousel.View.Model.Visible(items,
                        selectedPosition < items.size() && selectedPosition >= 0 ? selectedPosition : 0,
                        selectionFlag);
            }
        }

        // Reached for any state that is not LensesAvailable, or when the item list is empty.
        return LensesComponent.Carousel.View.Model.Hidden.INSTANCE;
    }
}
