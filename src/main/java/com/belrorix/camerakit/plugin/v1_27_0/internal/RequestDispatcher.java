/*
 * Turns a lens request into an operation on the client's PreferencesCache. A LensRequest fetches
 * the stored entry by id and passes it to ReadBytesProcessor together with the responder. A
 * LensBytesRequest stores its payload under its id, stamped with the client clock's time in
 * milliseconds. Any other request type throws UnhandledStateException.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

public final class RequestDispatcher implements ValueMapper2
{
  public final DelayedDisposeLensCore client;

  public final ComponentAccessor responder;

  public RequestDispatcher( DelayedDisposeLensCore client, ComponentAccessor responder )
  {
    this.client = client;
    this.responder = responder;
  }

  @Override
  public Object apply( Object lensRequest )
  {
    Object r;
    // Done before the type tests, because a null would fail both instanceof checks and fall
    // through to the UnhandledStateException branch.
    Preconditions5.checkNotNull( lensRequest, "request" );
    if ( lensRequest instanceof LensRequest )
    {
      OutputMarker repo = client.repository;
      NonBlankText id = ( ( LensRequest )lensRequest ).id;
      // The repository is cast to PreferencesCache, so the client's repository must be one, or
      // ClassCastException follows.
      AbstractSource5 getSource = ( ( PreferencesCache )repo ).get( id );

      r = getSource.flatMapCompletable( new ReadBytesProcessor( responder, ( LensRequest )lensRequest ) );
    }
    else if ( lensRequest instanceof LensBytesRequest )
    {
      DelayedDisposeLensCore cache = client;
      OutputMarker repo = cache.repository;
      LensBytesRequest payloadRequest2 = ( LensBytesRequest )lensRequest;
      NonBlankText id = payloadRequest2.id;
      byte[] payload = payloadRequest2.payload;
      // The timestamp is read when apply runs, so a clock at 1500 ms at that moment stores the
      // entry with 1500.
      long now = cache.clock.now( TimeUnit.MILLISECONDS );
      r = ( ( PreferencesCache )repo ).put( id, payload, now );
    }
    else
      throw new UnhandledStateException();
    return r;
  }
}
