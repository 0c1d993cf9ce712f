/*
 * Describes a component built from an Android Context, along with the list of its dependencies.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.Context;

import java.util.List;

public interface ComponentDefinition {
   Object create(Context context);

   List dependencies();
}
