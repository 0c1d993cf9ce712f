/*
 * Settings value whose 24 final fields are copied one for one from a Settings2Builder. They
 * include ints, booleans, four ImmutableProtoList fields, an ImmutableMap2 of overrides and an
 * ImmutableCollection2 of excluded items. DEFAULT is built from a fresh builder when the class
 * loads. equals and hashCode are value-based over the same 24 fields in the same order, so two
 * instances built from builders with equal values compare equal and hash alike.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public class Settings2 {
    public static final Settings2 DEFAULT;
    public final int taskRunner;
    public final int scheduler;
    public final int worker;
    public final int executorOrBuilder;
    public final int threadPool;
    public final int dispatcher;
    public final int worker1;
    public final int requestBalancer;
    public final int timeoutProcessor;
    public final int intArrayList;
    public final boolean ErrorlyticsBanner;
    public final ImmutableProtoList guestUidGenerator;
    public final ImmutableProtoList Error;
    public final int offset;
    public final int worker2;
    public final int threshold;
    public final ImmutableProtoList primaryItems;
    public final ImmutableProtoList secondaryItems;
    public final int selectionMode;
    public final boolean strict;
    public final boolean forced;
    public final boolean exclusive;
    public final ImmutableMap2 overrides;
    public final ImmutableCollection2 excludedItems;

    static {
        // DEFAULT holds whatever values a newly constructed Settings2Builder carries.
        Settings2Builder builder = new Settings2Builder();
        DEFAULT = new Settings2(builder);
        new Settings2Creator();
    }

    /**
     * Assigns each field from the builder's field of the same name; the builder must already hold
     * the final values, because nothing is validated here.
     */
    public Settings2(Settings2Builder builder) {
        this.taskRunner = builder.taskRunner;
        this.scheduler = builder.scheduler;
        this.worker = builder.worker;
        this.executorOrBuilder = builder.executorOrBuilder;
        this.threadPool = builder.threadPool;
        this.dispatcher = builder.dispatcher;
        this.worker1 = builder.worker1;
        this.requestBalancer = builder.requestBalancer;
        this.timeoutProcessor = builder.timeoutProcessor;
        this.intArrayList = builder.intArrayList;
        this.ErrorlyticsBanner = builder.ErrorlyticsBanner;
        this.guestUidGenerator = builder.guestUidGenerator;
        this.Error = builder.Error;
        this.offset = builder.offset;
        this.worker2 = builder.worker2;
        this.threshold = builder.threshold;
        this.primaryItems = builder.primaryItems;
        this.secondaryItems = builder.secondaryItems;
        this.selectionMode = builder.selectionMode;
        this.strict = builder.strict;
        this.forced = builder.forced;
        this.exclusive = builder.exclusive;
        this.overrides = builder.overrides;
        this.excludedItems = builder.excludedItems;
    }

    @Override
    public boolean equals(Object obj) {
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
        // Settings2, which keeps equals symmetric for this non-final class.
        if (this == obj) {
            return true;
        } else if (obj != null && this.getClass() == obj.getClass()) {
            Settings2 settings = (Settings2)obj;
            // ErrorlyticsBanner is compared between requestBalancer and timeoutProcessor, and
            // hashCode mixes it in at the same position; the two methods keep one field order.
            if (this.taskRunner == settings.taskRunner && this.scheduler == settings.scheduler && this.worker == settings.worker && this.executorOrBuilder == settings.executorOrBuilder && this.threadPool == settings.threadPool && this.dispatcher == settings.dispatcher && this.worker1 == settings.worker1 && this.requestBalancer == settings.requestBalancer && this.ErrorlyticsBanner == settings.ErrorlyticsBanner && this.timeoutProcessor == settings.timeoutProcessor && this.intArrayList == settings.intArrayList) {
                if (ListUtils.listsEqual(this.guestUidGenerator, settings.guestUidGenerator)) {
                    if (ListUtils.listsEqual(this.Error, settings.Error) && this.offset == settings.offset && this.worker2 == settings.worker2 && this.threshold == settings.threshold) {
                        if (ListUtils.listsEqual(this.primaryItems, settings.primaryItems)) {
                            // overrides.equals and excludedItems.equals dereference this
                            // instance's fields, so both must be non-null for equals to return.
                            if (ListUtils.listsEqual(this.secondaryItems, settings.secondaryItems) && this.selectionMode == settings.selectionMode && this.strict == settings.strict && this.forced == settings.forced && this.exclusive == settings.exclusive && this.overrides.equals(settings.overrides) && this.excludedItems.equals(settings.excludedItems)) {
                                return true;
                            }
                        }
                    }
                }

                return false;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Starting from taskRunner + 31 equals 31 * 1 + taskRunner; with taskRunner 0 and
        // scheduler 2 the first two steps give 31, then 31 * 31 + 2 = 963. Overflow simply wraps.
        int result = this.taskRunner + 31;
        result = result * 31 + this.scheduler;
        result = result * 31 + this.worker;
        result = result * 31 + this.executorOrBuilder;
        result = result * 31 + this.threadPool;
        result = result * 31 + this.dispatcher;
        result = result * 31 + this.worker1;
        result = result * 31 + this.requestBalancer;
        // Booleans contribute 1 for true and 0 for false.
        result = result * 31 + (this.ErrorlyticsBanner ? 1 : 0);
        result = result * 31 + this.timeoutProcessor;
        result = result * 31 + this.intArrayList;
        // hashCode is called directly on the four lists, overrides and excludedItems, so a null in
        // any of them throws NullPointerException here.
        result = result * 31 + this.guestUidGenerator.hashCode();
        result = result * 31 + this.Error.hashCode();
        result = result * 31 + this.offset;
        result = result * 31 + this.worker2;
        result = result * 31 + this.threshold;
        result = result * 31 + this.primaryItems.hashCode();
        result = result * 31 + this.secondaryItems.hashCode();
        result = result * 31 + this.selectionMode;
        result = result * 31 + (this.strict ? 1 : 0);
        result = result * 31 + (this.forced ? 1 : 0);
        result = result * 31 + (this.exclusive ? 1 : 0);
        result = result * 31 + this.overrides.hashCode();
        return result * 31 + this.excludedItems.hashCode();
    }
}
