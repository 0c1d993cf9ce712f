/*
 * Abstract options base over SessionOptionsBase whose constructors both end up passing 0 to the
 * superclass; the int constructor ignores its argument.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractSessionOptions
        extends SessionOptionsBase
{

    public AbstractSessionOptions()
    {
        super( 0 );
    }

    public AbstractSessionOptions( int defaultConstructorMarker )
    {
        this();
    }

}
