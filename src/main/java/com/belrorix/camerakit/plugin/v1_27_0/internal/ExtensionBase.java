/*
 * Abstract ComponentHolder2 that is also a ComponentBuilder and adds only an empty public
 * constructor.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class ExtensionBase extends ComponentHolder2 implements ComponentBuilder {
   public ExtensionBase() {
   }
}
