package com.belrorix.camerakit

/**
 * Extension point carrying the client metadata (user agent, accept language) that the session
 * sends to its remote service.
 */
interface RemoteServiceMetadata
