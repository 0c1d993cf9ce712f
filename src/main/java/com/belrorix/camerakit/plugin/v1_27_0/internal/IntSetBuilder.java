/*
 * Collects int keys into a FlagSetBuilder through chained add methods, then builds a ValueHolder2
 * that wraps the collected flags. The addIf method adds its value only when the condition is true.
 * The addAll method copies every key of an existing ValueHolder2 by walking its flags by index.
 * Building is allowed once per builder.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.util.SparseBooleanArray;

public final class IntSetBuilder {
    public final FlagSetBuilder builder = new FlagSetBuilder();

    public final IntSetBuilder add(int i) {
        this.builder.add(i);
        return this;
    }

    public final IntSetBuilder addIf(int value, boolean condition) {
        if (condition) {
            this.builder.add(value);
        }
        return this;
    }

    public final IntSetBuilder addAll(ValueHolder2 commands) {
        FlagSetBuilder builder = this.builder;
        BooleanKeySet flags = commands.keys;
        for (int i = 0; i < flags.flags.size(); i++) {
            builder.add(flags.keyAt(i));
        }
        return this;
    }

    public final IntSetBuilder addAllInts(int... values) {
        FlagSetBuilder builder = this.builder;
        for (int value : values) {
            builder.add(value);
        }
        return this;
    }

    public final ValueHolder2 build() {
        // Touches ValueHolder2 so its static state is initialized before building.
        Object empty = ValueHolder2.DEFAULT;
        FlagSetBuilder builder = this.builder;
        // A second call to build fails this check because built is already true.
        StateAssertions.checkState(!builder.built);
        builder.built = true;
        SparseBooleanArray flags = builder.flags;
        // The builder's SparseBooleanArray is passed as is to the new BooleanKeySet.
        return new ValueHolder2(new BooleanKeySet(flags));
    }
}
