package com.belrorix.camerakit

/**
 * Extension point carrying the identity of a running session.
 */
interface SessionMetadata
