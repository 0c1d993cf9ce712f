/*
 * A List with four extra abstract operations, including an unmodifiable view and indexed lookup.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.List;

public interface ExtendedList extends List {
    void addFromDescriptor(ByteStringLike value);

    ExtendedList unmodifiableView();

    List asList();

    Object getAt(int index);
}
