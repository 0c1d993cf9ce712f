package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Lists four field kinds; only VECTOR and PACKED_VECTOR are flagged as lists.
 */
public enum FieldCardinality {
   SCALAR(false),
   VECTOR(true),
   PACKED_VECTOR(true),
   MAP(false);

   private final boolean isList;

   private FieldCardinality(boolean isList) {
      this.isList = isList;
   }
}
