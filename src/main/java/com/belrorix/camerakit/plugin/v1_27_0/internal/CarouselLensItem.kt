/*
 * Represents one lens entry in a carousel view, with its id, icon and description fixed at
 * construction and its loading state supplied by an injected function. Equality and hashing use
 * only id, iconUri and contentDescription, so the loading-state source never affects comparison.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal

import com.belrorix.camerakit.common.Consumer
import com.belrorix.camerakit.lenses.LensesComponent
import com.belrorix.camerakit.lenses.LensesComponent.Carousel.View.Item.LoadingState
import java.io.Closeable

internal class CarouselLensItem(
    override val id: String,
    override val iconUri: String,
    override val contentDescription: String,
    private val loadingStateSource: (Consumer<LoadingState>) -> Closeable
) : LensesComponent.Carousel.View.Item.Lens {

    /**
     * Delegates each observation to the source function; the returned Closeable is what the caller
     * closes to stop receiving loading-state updates.
     */
    override fun observeLoadingState(onLoadingState: Consumer<LoadingState>): Closeable {
        return loadingStateSource(onLoadingState)
    }

    override fun toString(): String =
        "Item.Lens(id=$id, iconUri=$iconUri, contentDescription=$contentDescription)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CarouselLensItem

        if (id != other.id) return false
        if (iconUri != other.iconUri) return false
        if (contentDescription != other.contentDescription) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + contentDescription.hashCode()
        result = 31 * result + (iconUri?.hashCode() ?: 0)
        return result
    }
}
