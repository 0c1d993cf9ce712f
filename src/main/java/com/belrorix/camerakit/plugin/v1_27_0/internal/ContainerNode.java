/*
 * A tree node that carries a four-character-code type, a timestamp and two child lists: leaf
 * entries and nested containers. Callers fill the public lists directly, and the find methods scan
 * them in insertion order to return the first child whose code matches. toString renders the
 * node's code as text and prints both lists, which also prints each child.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.Arrays;

public final class ContainerNode extends FourCc {
    /**
     * Raw list that findContainer casts to ContainerNode, so any other element type fails with
     * ClassCastException on lookup.
     */
    public final ArrayList containers;
    public final long timestamp;
    /**
     * Raw list that findLeaf casts to ByteBufFourCc, so other element types fail on lookup.
     */
    public final ArrayList leaves;

    public ContainerNode(int type, long timestamp) {
        super(type);
        this.timestamp = timestamp;
        this.leaves = new ArrayList();
        this.containers = new ArrayList();
    }

    /**
     * Linear scan, so if two children share a code the earlier one wins; returns null when nothing
     * matches or the list is empty.
     */
    public final ContainerNode findContainer(int type) {
        int count = this.containers.size();

        for (int index = 0; index < count; ++index) {
            ContainerNode container = (ContainerNode) this.containers.get(index);
            if (container.fourCc == type) {
                return container;
            }
        }

        return null;
    }

    /**
     * Same first-match linear scan as findContainer, but over the leaf list.
     */
    public final ByteBufFourCc findLeaf(int type) {
        int count = this.leaves.size();

        for (int index = 0; index < count; ++index) {
            ByteBufFourCc leaf = (ByteBufFourCc) this.leaves.get(index);
            if (leaf.fourCc == type) {
                return leaf;
            }
        }

        return null;
    }

    @Override
    public final String toString() {
        String name = FourCc.toFourCcString(this.fourCc);
        String leafText = Arrays.toString(this.leaves.toArray());
        String containerText = Arrays.toString(this.containers.toArray());
        return name + " leaves: " + leafText + " containers: " + containerText;
    }
}
