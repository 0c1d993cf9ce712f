/*
 * Connects a CodecHost to a PublishSubject2 of results. Construction registers a UserDataEmitter
 * on the core, and each accepted UserSearchResult is wrapped in a SetUserDataAction and added as a
 * core listener.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensResultRelay implements LensCoreProvider
{

    public final CodecHost lensCore;
    public final PublishSubject2 results;

    public LensResultRelay(CodecHost lensCore)
    {
        Preconditions5.checkParameterNotNull(lensCore, "lensCore");
        this.lensCore = lensCore;
        this.lensCore.addListener(new UserDataEmitter(this));
        this.results = PublishSubject2.create();
    }

    @Override
    public final void accept(Object o)
    {
        subscribe((UserSearchResult) o);
    }

    @Override
    public final Observable2 getLensCore()
    {
        return results;
    }

    @Override
    public final void subscribe(UserSearchResult result)
    {
        Preconditions5.checkParameterNotNull(result, "result");
        lensCore.addListener(new SetUserDataAction(result));
    }

}
