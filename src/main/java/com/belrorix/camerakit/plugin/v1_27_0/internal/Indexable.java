/*
 * Contract for indexed views: sizes, rank, copying, per-dimension selection, element lookup,
 * skipping and offsets.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface Indexable {

    int length();

    int size();

    int rank();

    Indexable copy();

    Indexable select(int dim);

    int lookup(int idx);

    Indexable skip(int dx);

    int offset(int dim);

}
