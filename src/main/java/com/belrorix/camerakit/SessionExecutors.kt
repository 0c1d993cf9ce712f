package com.belrorix.camerakit

/**
 * Extension point carrying the executors of a session.
 */
interface SessionExecutors
