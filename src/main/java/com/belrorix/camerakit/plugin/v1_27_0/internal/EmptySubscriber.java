/*
 * Final class implementing Marker19 that declares no members.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class EmptySubscriber implements Marker19 {}
