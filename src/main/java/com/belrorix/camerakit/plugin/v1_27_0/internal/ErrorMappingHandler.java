/*
 * Request handler that checks a URI request and turns it into a reactive source of responses.
 * handle rejects unsupported content types and non-POST methods with immediate status responses.
 * It then picks a gateway source and a call for one of three fixed URIs, runs the call on the
 * gateway's timer scheduler, passes the result through the response transformer, and converts any
 * error in the stream into an error response through mapError.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Routes supported POST requests to their remote calls and maps failures into error responses.
 */
public final class ErrorMappingHandler
        implements ValueMapper2 {

    public final GrpcUriDataHandler gateway;

    public ErrorMappingHandler( final GrpcUriDataHandler gateway )
    {
        this.gateway = gateway;
    }

    /**
     * Maps a failure to an error response: a CallsiteException keeps its status code and
     * description, a ProtoParseException becomes an ErrorResponse with its message, and anything
     * else becomes status 500; each case has its own default message when the throwable has none.
     */
    public static final ErrorResult mapError( GrpcUriDataHandler gateway, UriRequest2 request, Throwable error )
    {
        Intrinsics2.checkNotNullParameter( gateway, "" );
        Intrinsics2.checkNotNullParameter( request, "$request" );
        Intrinsics2.checkNotNullParameter( error, "error" );

        if ( error instanceof CallsiteException )
        {
            CallsiteException callsiteError = ( CallsiteException ) error;
            int errorStatus = callsiteError.status.code.value();
            String errorMessage = callsiteError.status.description;
            if ( errorMessage == null )
            {
                errorMessage = "Remote call failure";
            }

            return new StatusErrorResponse( request, errorStatus, errorMessage, null, null, 56 );

        }
        if ( error instanceof ProtoParseException )
        {
            String errorMessage = error.getMessage();
            if ( errorMessage == null )
            {
                errorMessage = "Protobuf parse failure";
            }
            return new ErrorResponse( request, errorMessage, EmptyHeaders.EMPTY, ConfigDefaults.DEFAULT, "" );

        }
        int statusCode = 500;
        String errorMessage = error.getMessage();
        if ( errorMessage == null )
        {
            errorMessage = "Unexpected failure";
        }
        return new StatusErrorResponse( request, statusCode, errorMessage, null, null, 56 );
    }

    public final AbstractSource5 handle( final UriRequest2 request )
    {
        Intrinsics2.checkNotNullParameter( request, "request" );

        // Content type is checked before the method, so a GET with an unsupported type gets 415,
        // not 405.
        if ( !MediaTypes.SUPPORTED.contains( request.contentType ) )
        {
            // Throws NullPointerException here when gateway is null.
            gateway.getClass();
            return createErrorResponse( 415, "Unsupported media type: " + request.contentType, request );
        }
        if ( !"POST".equals( request.method ) )
        {
            gateway.getClass();
            return createErrorResponse( 405, "Method not allowed: " + request.method, request );
        }
        gateway.getClass();

        final AbstractSource5 source;
        final ValueMapper2 call;
        // Unknown URIs throw IllegalStateException directly from handle; that failure never enters
        // the stream, so mapError does not turn it into a response.
        switch ( request.uri )
        {
            case "https://gcp.api.example/games.api.geostorage/games.services.GeoStorage/ReadGeoData":
                source = gateway.geoStorageSource;
                call = new GeoDataReader( gateway, request );
                break;
            case "https://gcp.api.example/games.api.geostorage/games.services.GeoStorage/QueryGeoData":
                source = gateway.geoStorageSource;
                call = new GeoDataQueryFunction( gateway, request );
                break;
            case "https://us-central1-gcp.api.example/marker-metadata/markers":
                source = gateway.markersSource;
                call = new MarkerMetadataCall( gateway, request );
                break;
            default:
                throw new IllegalStateException( "Unexpected Uri " + request.uri );
        }

        // Because onErrorReturn is applied last, errors raised by the call, the scheduling or the
        // transformer all become responses, and the returned source does not fail.
        return source.flatMap( call )
                .subscribeOn( ( Scheduler ) gateway.qualifiedSchedulers.timerSchedulerLazy.getValue() )
                .compose( upstream -> ( ResultListener2 ) gateway.responseTransformer.createSource( EmptyRange.INSTANCE ).transform( upstream ) )
                .onErrorReturn( error -> mapError( gateway, request, ( Throwable ) error ) );
    }

    @Override
    public final Object apply( Object o )
    {
        return handle( ( UriRequest2 ) o );
    }

    private AbstractSource5 createErrorResponse( int statusCode, String message, UriRequest2 request )
    {
        return AbstractSource5.just(
                new StatusErrorResponse( request, statusCode, message, null, null, 56 ) );
    }
}
