package com.belrorix.camerakit

/**
 * Common parent of all processors that a [Session] exposes; a processor accepts inputs of one kind.
 */
interface Processor
