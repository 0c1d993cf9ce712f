/*
 * Mutable singly linked node; EMPTY is one shared instance whose next field is settable.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LinkedNode {
    public static final LinkedNode EMPTY = new LinkedNode();
    public LinkedNode next;
}
