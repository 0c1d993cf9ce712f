/*
 * Abstract settings-source type adding no members to BaseMessage10, used only as a distinct type.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractSettingsSource extends BaseMessage10 {
}
