/*
 * Builds, once at class load, a table from each response status ordinal to a case number from 1 to
 * 9, so a switch over the status can branch on fixed numbers whatever order the enum declares its
 * constants in.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

public abstract class ResponseStatusOrdinals {
    public static final int[] $SwitchMap$com$snap$camerakit$lenses$LensesComponent$RemoteApiService$Response$Status;

    static {
        // Sized from values() at runtime, so every ordinal present then has a slot; slots of
        // constants not listed below stay 0, which matches no case.
        int[] map = new int[LensesComponent.RemoteApiService.Response.Status.values().length];
        try {
            // Each lookup is caught on its own, so a constant missing at runtime leaves only its
            // own slot at 0; if SUCCESS has ordinal 0, map[0] becomes 1.
            map[LensesComponent.RemoteApiService.Response.Status.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[LensesComponent.RemoteApiService.Response.Status.REDIRECTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[LensesComponent.RemoteApiService.Response.Status.BAD_REQUEST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[LensesComponent.RemoteApiService.Response.Status.ACCESS_DENIED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[LensesComponent.RemoteApiService.Response.Status.NOT_FOUND.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[LensesComponent.RemoteApiService.Response.Status.TIMEOUT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[LensesComponent.RemoteApiService.Response.Status.REQUEST_TOO_LARGE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[LensesComponent.RemoteApiService.Response.Status.INTERNAL_SERVICE_ERROR.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[LensesComponent.RemoteApiService.Response.Status.CANCELLED.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$snap$camerakit$lenses$LensesComponent$RemoteApiService$Response$Status = map;
    }
}
