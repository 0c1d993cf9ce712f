/*
 * Lists the three states a task can be in.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public enum TaskState { WAITING, PENDING, FINISHED }
