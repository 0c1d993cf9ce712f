/*
 * Dispatcher preset with UnknownState.INSTANCE, ConfigDefaults.DEFAULT and 0, with one shared copy
 * in INSTANCE created when the class loads.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DefaultDispatcher extends BaseDispatcher
{
    public static final DefaultDispatcher INSTANCE = new DefaultDispatcher();

    public DefaultDispatcher()
    {
        super( UnknownState.INSTANCE, ConfigDefaults.DEFAULT, 0 );
    }

}
