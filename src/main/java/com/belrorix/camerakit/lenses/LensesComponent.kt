package com.belrorix.camerakit.lenses

import android.graphics.RectF
import android.view.ViewStub
import com.belrorix.camerakit.AudioProcessor
import com.belrorix.camerakit.ImageProcessor
import com.belrorix.camerakit.LocationProcessor
import com.belrorix.camerakit.MediaProcessor
import com.belrorix.camerakit.SafeRenderAreaProcessor
import com.belrorix.camerakit.UserProcessor
import com.belrorix.camerakit.common.Consumer
import java.io.Closeable
import java.io.IOException
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.Callable

/**
 * Container of the lenses related APIs.
 */
interface LensesComponent : Closeable {

    override fun close()

    /**
     * [Processor] instance for this component.
     */
    val processor: Processor
        get() = Processor.Noop

    /**
     * [Carousel] instance for this component.
     */
    val carousel: Carousel
        get() = Carousel.Noop

    /**
     * Prefetch cache API.
     */
    val prefetcher: Prefetcher
        get() = Prefetcher.Noop

    /**
     * Audio API.
     */
    val audio: Audio
        get() = Audio.Noop

    /**
     * Preferences API.
     */
    val preferences: Preferences
        get() = Preferences.Noop

    /**
     * [Repository] instance for this component.
     */
    val repository: Repository
        get() = Repository.Noop

    /**
     * A builder for [LensesComponent] instances.
     */
    interface Builder {
        /**
         * View on which lenses view components should be attached.
         */
        fun attachWidgetsTo(viewStub: ViewStub): Builder

        /**
         * View whose touch events are dispatched to the lenses view components.
         *
         * @param view the view to which you dispatch touch events.
         */
        fun dispatchTouchEventsTo(view: android.view.View): Builder

        /**
         * Configures the [Processor].
         */
        fun configureProcessor(consumer: Consumer<Processor.Configuration>): Builder

        /**
         * Configures the [Carousel].
         */
        fun configureCarousel(consumer: Consumer<Carousel.Configuration>): Builder

        /**
         * Configures the [LoadingOverlay].
         */
        fun configureLoadingOverlay(consumer: Consumer<LoadingOverlay.Configuration>): Builder

        /**
         * Configures the [Hints].
         */
        fun configureHints(consumer: Consumer<Hints.Configuration>): Builder

        /**
         * Configures the [MediaPicker].
         */
        fun configureMediaPicker(consumer: Consumer<MediaPicker.Configuration>): Builder

        /**
         * Configures the [Cache].
         */
        fun configureCache(consumer: Consumer<Cache.Configuration>): Builder

        /**
         * Inject a remote API service factory
         */
        fun remoteApiServiceFactory(factory: RemoteApiService.Factory): Builder

        /**
         * Constructs a new [LensesComponent] instance based on the configured parameters.
         */
        fun build(): LensesComponent
    }

    /**
     * Provides [Lens] metadata.
     */
    interface Repository {

        /**
         * Query variants are compared by value, so equal criteria built separately are
         * interchangeable as keys.
         */
        sealed class QueryCriteria {

            class ById(val id: String, val groupId: String) : QueryCriteria() {

                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (javaClass != other?.javaClass) return false

                    other as ById

                    if (id != other.id) return false
                    if (groupId != other.groupId) return false

                    return true
                }

                /**
                 * Example: ids "x" and group "g" give "x".hashCode() * 31 + "g".hashCode(). Both
                 * fields take part, matching equals.
                 */
                override fun hashCode(): Int = id.hashCode() * 31 + groupId.hashCode()

                override fun toString(): String = "ById(id='$id', groupId='$groupId')"
            }

            class Available(val groupIds: Set<String>) : QueryCriteria() {

                /**
                 * linkedSetOf keeps the first-seen order and drops repeated ids. Available("a",
                 * "b", "a") holds {a, b}. Because equals compares Sets, Available("b", "a") is
                 * equal to it.
                 */
                constructor(vararg groupIds: String) : this(linkedSetOf(*groupIds))

                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (javaClass != other?.javaClass) return false

                    other as Available

                    if (groupIds != other.groupIds) return false

                    return true
                }

                override fun hashCode(): Int = groupIds.hashCode()

                override fun toString(): String = "Available(groupIds=$groupIds)"
            }
        }

        /**
         * Result of query for [Lens] object.
         */
        sealed class Result {

            /**
             * Count of found [Lens] objects is always strictly more than zero.
             */
            class Some(val lenses: List<Lens>) : Result() {

                /**
                 * A single lens is wrapped in an immutable one-element list, which passes the
                 * non-empty check.
                 */
                constructor(lens: Lens) : this(Collections.singletonList(lens))

                init {
                    // check throws IllegalStateException on an empty list. Some can never
                    // represent zero lenses; None covers that case.
                    check(lenses.isNotEmpty()) { "Provided lenses list is empty" }
                }

                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (javaClass != other?.javaClass) return false

                    other as Some

                    if (lenses != other.lenses) return false

                    return true
                }

                override fun hashCode(): Int = lenses.hashCode()

                override fun toString(): String = "Some(lenses=$lenses)"
            }

            /**
             * No [Lens] objects found.
             */
            object None : Result() {
                /**
                 * None is a singleton, so every empty result is identical.
                 */
                override fun toString(): String = "None"
            }
        }

        /**
         * Gets [Lens] metadata matching the [query] criteria.
         * @param query - criteria of the lenses to get.
         * @param consumer - Interface with the only one method `accept` which receives the result.
         * @exception IOException if the lenses could not be provided.
         */
        @Throws(IOException::class)
        fun get(query: QueryCriteria, consumer: Consumer<Result>)

        /**
         * Observes [Lens] metadata matching the [criteria].
         * @param criteria - criteria of the lenses to observe.
         * @param consumer - Interface with the only one method `accept` which receives the results.
         * @return [Closeable] object which could be used to stop observing.
         */
        fun observe(criteria: QueryCriteria, consumer: Consumer<Result>): Closeable

        /**
         * [Repository] which reports no lenses.
         */
        object Noop : Repository {

            /**
             * get reuses observe and closes right away. The consumer is therefore called exactly
             * once with Result.None before get returns.
             */
            @Throws(IOException::class)
            override fun get(criteria: QueryCriteria, consumer: Consumer<Result>) =
                observe(criteria, consumer).close()

            override fun observe(criteria: QueryCriteria, consumer: Consumer<Result>): Closeable {
                // The when is used as an expression, since its value feeds let, so it must be
                // exhaustive over QueryCriteria. A new subclass will not compile here until it is
                // handled. Every criteria is answered with Result.None, synchronously, before a
                // Closeable is returned.
                return when (criteria) {
                    is QueryCriteria.Available,
                    is QueryCriteria.ById -> consumer.accept(Result.None)
                }.let {
                    // The result has already been delivered and nothing keeps observing, so
                    // closing has nothing to release.
                    Closeable {
                        // Nothing
                    }
                }
            }
        }
    }

    /**
     * Lenses processor functionality.
     */
    interface Processor :
        ImageProcessor,
        AudioProcessor,
        UserProcessor,
        LocationProcessor,
        SafeRenderAreaProcessor,
        MediaProcessor {

        /**
         * Configuration for [Processor] instances.
         */
        interface Configuration {

            /**
             * How the rotation of the input frames is interpreted.
             */
            var inputFrameRotationBehavior: InputFrameRotationBehavior

            /**
             * Whether to use device orientation rather than input buffer orientation for face detection.
             */
            var useDeviceOrientationForFaceDetection: Boolean
        }


        /**
         * Applies the [lens] with empty launch data.
         * @param lens model to render
         * @param consumer interface with the single `accept` method which is invoked to return result.
         */
        fun apply(lens: Lens, consumer: Consumer<Boolean> = Consumer { }) =
            apply(lens, Lens.LaunchData.Empty, consumer)

        /**
         * See [apply].
         *
         * Applies the [lens] with the given launch [data].
         */
        fun apply(
            lens: Lens,
            data: Lens.LaunchData = Lens.LaunchData.Empty,
            consumer: Consumer<Boolean> = Consumer { }
        ) = apply(lens, data, false, consumer)

        /**
         * See [apply].
         */
        fun apply(
            lens: Lens,
            data: Lens.LaunchData = Lens.LaunchData.Empty,
            disableDataPriority: Boolean = false,
            consumer: Consumer<Boolean> = Consumer { }
        )

        /**
         * Clear current applied lens if it is present.
         *
         * @param consumer interface with the single `accept` method which is invoked to return result.
         */
        fun clear(consumer: Consumer<Boolean> = Consumer { })

        /**
         * Failures are unchecked RuntimeExceptions. Each subclass fixes its message, and callers
         * may supply only the cause, which may be null.
         */
        sealed class Failure(message: String? = null, cause: Throwable? = null) : RuntimeException(message, cause) {

            class LibraryLoading(cause: Throwable? = null) : Failure("Failure while loading libraries", cause)

            // The id is kept as a property and embedded in the message. For id "abc" the message
            // reads "Failure while processing lens with id: [abc]".
            class Lens(val id: String, cause: Throwable? = null) :
                Failure("Failure while processing lens with id: [$id]", cause)

            class Internal(cause: Throwable? = null) : Failure("Internal error while running lens processor", cause)
        }

        /**
         * Observe Processor events
         * @param consumer - Interface with the only one method `accept` which receives the events.
         */
        fun observe(consumer: Consumer<Event>): Closeable

        /**
         * Exactly two behaviours exist; one assumes portrait, the other follows the screen.
         */
        enum class InputFrameRotationBehavior {
            ASSUME_PORTRAIT_ORIENTATION,
            USE_SCREEN_ORIENTATION
        }

        sealed class Event {

            /**
             * Idle is a singleton event with no payload.
             */
            object Idle : Event() {
                override fun toString(): String = "Idle"
            }

            /**
             * Two Applied events are equal when their lenses are equal, which depends on the Lens
             * implementation's equals.
             */
            class Applied(val lens: Lens) : Event() {

                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (javaClass != other?.javaClass) return false

                    other as Applied

                    if (lens != other.lens) return false

                    return true
                }

                override fun hashCode(): Int = lens.hashCode()

                override fun toString(): String = "Applied(lens=$lens)"
            }

            /**
             * Notifies the moment the first frame had been processed after a new lens had been
             * applied.
             */
            class FirstFrameProcessed(val lens: Lens) : Event() {

                /**
                 * Equality depends only on the lens, so two first-frame events for equal lenses
                 * compare equal.
                 */
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (javaClass != other?.javaClass) return false

                    other as FirstFrameProcessed

                    if (lens != other.lens) return false

                    return true
                }

                override fun hashCode(): Int = lens.hashCode()

                override fun toString(): String = "FirstFrameProcessed(lens=$lens)"
            }
        }

        /**
         * Noop stub
         */
        object Noop : Processor {

            /**
             * No-op connection to the [input].
             */
            override fun connectInput(input: ImageProcessor.Input) = Closeable {
                // Nothing
            }

            /**
             * No-op connection to the [input].
             */
            override fun connectInput(input: AudioProcessor.Input) = Closeable {
                // Nothing
            }

            /**
             * No-op connection to the [input].
             */
            override fun connectInput(input: UserProcessor.Input) = Closeable {
                // Nothing
            }

            /**
             * No-op connection to the [input].
             */
            override fun connectInput(input: LocationProcessor.Input) = Closeable {
                // Nothing
            }

            /**
             * No-op connection to the [input].
             */
            override fun connectInput(input: SafeRenderAreaProcessor.Input) = Closeable {
                // Nothing
            }

            /**
             * No-op connection to the [input].
             */
            override fun connectInput(input: MediaProcessor.Input) = Closeable {
                // Nothing
            }

            /**
             * No-op connection to the [output].
             */
            override fun connectOutput(output: ImageProcessor.Output) = Closeable {
                // Nothing
            }

            /**
             * Ignores the lens and reports *false* to the [consumer].
             */
            override fun apply(
                lens: Lens,
                data: Lens.LaunchData,
                disableDataPriority: Boolean,
                consumer: Consumer<Boolean>
            ) {
                // The consumer is always called exactly once, synchronously, with false. A caller
                // waiting on the result still gets an answer.
                consumer.accept(false)
            }

            /**
             * Reports *false* to the [consumer].
             */
            override fun clear(consumer: Consumer<Boolean>) {
                // Reports false on every call, whether or not a lens was applied before.
                consumer.accept(false)
            }

            /**
             * Ignores calls and does not run requested callbacks.
             */
            override fun observe(consumer: Consumer<Event>) = Closeable {
                // Nothing
            }

            /**
             * Ignores calls and does not run requested callbacks.
             */
            override fun observeRequiredCapabilities(
                consumer: Consumer<Set<ImageProcessor.Input.Capability>>
            ) = Closeable {
                // Nothing
            }
        }
    }

    /**
     * An object representing a lens and its related media.
     */
    interface Lens {

        /**
         * The lens unique identifier.
         */
        val id: String

        /**
         * The lens name.
         */
        val name: String

        /**
         * The lens group ID this lens belongs to.
         */
        val groupId: String

        /**
         * A map of the raw data associated with this lens, as it was provided by the vendor.
         */
        val vendorData: Map<String, String>

        /**
         * The lens icon's [URI][java.net.URI].
         */
        val iconUri: String

        /**
         * A collection of [Media.Image]s for the lens icon.
         */
        val icons: Set<Media.Image>

        /**
         * A collection of [Media]s which can be used to preview the lens.
         */
        val previews: Set<Media>

        /**
         * The [Preview] of the lens.
         */
        val preview: Preview

        /**
         * A collection of [Media]s which can be used to reveal a snapcode hidden in the lens.
         */
        val snapcodes: Set<Media>

        /**
         * The facing which this Lens prefers to be applied at.
         *
         * @return The preferred facing of the lens.
         */
        fun getFacingPreference(): Facing

        /**
         * Can be used to provide custom data to the lens at its launch.
         */
        interface LaunchData {

            /**
             * Builder of the [LaunchData] object.
             */
            interface Builder {

                /**
                 * Build a new [LaunchData] object based on the data provided.
                 */
                fun build(): LaunchData

                /**
                 * Put a single number that will be passed to the lens at its launch.
                 * @param key a unique identifier for this data.
                 * @param value a number value for the data
                 */
                fun putNumber(key: String, value: Number): Builder

                /**
                 * Put a collection of numbers that will be passed to the lens at its launch.
                 * @param key a unique identifier for this data.
                 * @param values a collection of numbers
                 */
                fun putNumbers(key: String, vararg values: Number): Builder

                /**
                 * Put a single string that will be passed to the lens at its launch.
                 * @param key a unique identifier for this data.
                 * @param value a string value for the data
                 */
                fun putString(key: String, value: String): Builder

                /**
                 * Put a collection of strings that will be passed to the lens at its launch.
                 * @param key a unique identifier for this data.
                 * @param values a collection of strings
                 */
                fun putStrings(key: String, vararg values: String): Builder
            }

            /**
             * Empty object which does not have attached data.
             */
            object Empty : LaunchData {
                /**
                 * Empty is a singleton, so every default launch data is the same instance.
                 */
                override fun toString(): String = "Empty"
            }

            /**
             * An empty companion gives extension functions a receiver, so they can be called as
             * LaunchData.name().
             */
            companion object
        }

        /**
         * Common interface for lens media objects.
         */
        sealed class Media(open val uri: String) {

            /**
             * A sequence of media objects.
             */
            sealed class Sequence<out T : Media>(uri: String, open val values: Collection<T>) : Media(uri) {

                /**
                 * A sequence of WebP images.
                 */
                class Webp(uri: String, override val values: Collection<Image.Webp>) :
                    Sequence<Image.Webp>(uri, values) {

                    /**
                     * Only values take part in equality and hashing; uri is ignored. Two sequences
                     * with different uris but equal values are equal. toString likewise omits the
                     * uri.
                     */
                    override fun equals(other: Any?): Boolean {
                        if (this === other) return true
                        if (javaClass != other?.javaClass) return false

                        other as Webp

                        if (values != other.values) return false

                        return true
                    }

                    override fun hashCode(): Int = values.hashCode()

                    override fun toString(): String = "WebP(values='$values')"
                }
            }

            /**
             * An image media object.
             */
            sealed class Image(uri: String) : Media(uri) {

                /**
                 * A [Media.Image] object for PNG image content.
                 */
                class Png(override val uri: String) : Image(uri) {

                    /**
                     * The javaClass check keeps a Png and a Webp with the same uri unequal, even
                     * though both are Images.
                     */
                    override fun equals(other: Any?): Boolean {
                        if (this === other) return true
                        if (javaClass != other?.javaClass) return false

                        other as Png

                        if (uri != other.uri) return false

                        return true
                    }

                    override fun hashCode(): Int = uri.hashCode()

                    override fun toString(): String = "Png(uri='$uri')"
                }

                /**
                 * A [Media.Image] for WebP image content.
                 */
                class Webp(override val uri: String) : Image(uri) {

                    override fun equals(other: Any?): Boolean {
                        if (this === other) return true
                        if (javaClass != other?.javaClass) return false

                        other as Webp

                        if (uri != other.uri) return false

                        return true
                    }

                    override fun hashCode(): Int = uri.hashCode()

                    override fun toString(): String = "Webp(uri='$uri')"
                }
            }

            /**
             * A deep link media object
             */
            class DeepLink(override val uri: String) : Media(uri) {

                /**
                 * Compared by uri alone; a different subclass with the same uri is never equal.
                 */
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (javaClass != other?.javaClass) return false

                    other as DeepLink

                    if (uri != other.uri) return false

                    return true
                }

                override fun hashCode(): Int = uri.hashCode()

                override fun toString(): String = "DeepLink(uri='$uri')"
            }
        }

        sealed class Preview {
            /**
             * Compared by uri alone.
             */
            class Image(val uri: String) : Preview() {

                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (javaClass != other?.javaClass) return false

                    other as Image

                    if (uri != other.uri) return false

                    return true
                }

                override fun hashCode(): Int = uri.hashCode()

                override fun toString(): String = "Image(uri='$uri')"
            }
        }

        /**
         * The facing of the camera.
         */
        enum class Facing {
            /**
             * A lens reports exactly one of these two facings.
             */
            FRONT,
            BACK
        }

        /**
         * An empty companion gives extension functions a receiver, so they can be called as
         * Lens.name().
         */
        companion object
    }

    /**
     * Interface representing loading overlay view component.
     */
    interface LoadingOverlay {

        /**
         * Holds only the enabled switch of the loading overlay.
         */
        interface Configuration {

            /**
             * Indicates if loading overlay widget is enabled (visible on the UI).
             */
            var enabled: Boolean
        }
    }

    /**
     * Interface representing hints view component.
     */
    interface Hints {

        /**
         * Configuration for [Hints] instances.
         */
        interface Configuration {

            /**
             * User interface for hints view.
             */
            var view: View

            /**
             * Indicates if hints widget is enabled (visible on the UI).
             */
            var enabled: Boolean
        }

        /**
         * User interface for this component must implement `accept` method which is call with new
         * model and content must be redrawed according to it. In case when [Model.Hidden] received
         * hints must be hidden from the user interface.
         */
        interface View : Consumer<View.Model> {

            sealed class Model {

                /**
                 * Singleton, so any two hidden models are identical.
                 */
                object Hidden : Model() {
                    override fun toString(): String = "Hidden"
                }

                class Displayed(
                    val id: String,
                    val text: String,
                    val autoHide: Boolean
                ) : Model() {

                    /**
                     * The text doubles as the id. Displayed("Tap here", true) has id "Tap here",
                     * so two hints with the same text compare equal when autoHide matches.
                     */
                    constructor(text: String, autoHide: Boolean) : this(text, text, autoHide)

                    override fun equals(other: Any?): Boolean {
                        if (this === other) return true
                        if (javaClass != other?.javaClass) return false

                        other as Displayed

                        if (id != other.id) return false
                        if (text != other.text) return false
                        if (autoHide != other.autoHide) return false

                        return true
                    }

                    /**
                     * Folds id, then text, then autoHide. Boolean.hashCode follows the Java
                     * values, 1231 for true and 1237 for false.
                     */
                    override fun hashCode(): Int = (id.hashCode() * 31 + text.hashCode()) * 31 + autoHide.hashCode()

                    override fun toString(): String = "Displayed(id='$id', text='$text', autoHide=$autoHide)"
                }
            }
        }
    }

    /**
     * Interface representing media picker view component.
     */
    interface MediaPicker {

        /**
         * Configuration for [MediaPicker] instances.
         */
        interface Configuration {

            /**
             * User interface for media picker view.
             */
            var view: View

            /**
             * Indicates if media picker widget is enabled (visible on the UI).
             */
            var enabled: Boolean
        }

        /**
         * User interface for this component must implement [accept] method which is call with new
         * model and content must be redrawn according to it. In case when [Model.Hidden] received
         * media picker must be hidden from the user interface.
         */
        interface View : Consumer<View.Model> {

            /**
             * Observe media picker view events.
             */
            fun observe(consumer: Consumer<Event>): Closeable

            /**
             * Possible models of the media picker view.
             */
            sealed class Model {

                /**
                 * Visible media picker model with items loaded.
                 * User interface must show media picker with the provided [Item]s to the user.
                 */
                class Visible(val items: List<Item>) : Model() {

                    /**
                     * Items are compared in order, so the same items shown in a different order
                     * form a different model.
                     */
                    override fun equals(other: Any?): Boolean {
                        if (this === other) return true
                        if (javaClass != other?.javaClass) return false

                        other as Visible

                        if (items != other.items) return false

                        return true
                    }

                    override fun hashCode(): Int = items.hashCode()

                    override fun toString(): String = "MediaPicker.View.Model.Visible(items=$items)"
                }

                /**
                 * Model which tells to the user interface that all elements of the media picker
                 * have to be hidden.
                 */
                object Hidden : Model() {
                    override fun toString(): String = "MediaPicker.View.Model.Hidden"
                }
            }

            /**
             * Media picker view events.
             */
            sealed class Event {

                /**
                 * Event that happens when particular media item have been selected by the user.
                 */
                class ItemSelected(val item: Item) : Event() {

                    /**
                     * Equal when the selected items are equal.
                     */
                    override fun equals(other: Any?): Boolean {
                        if (this === other) return true
                        if (javaClass != other?.javaClass) return false

                        other as ItemSelected

                        if (item != other.item) return false

                        return true
                    }

                    override fun hashCode(): Int = item.hashCode()

                    override fun toString(): String = "MediaPicker.View.Event.ItemSelected(item=$item)"
                }

                /**
                 * Event that happens when media picker displays last item on the user interface.
                 */
                @Suppress("UNUSED")
                object LastItemVisible : Event() {
                    override fun toString(): String = "MediaPicker.View.Event.LastItemVisible"
                }
            }

            /**
             * Possible types of the media picker items.
             */
            sealed class Item {

                /**
                 * Media item.
                 */
                class Media(
                    val id: String,
                    val iconUri: String?,
                    val cropRect: RectF?,
                    val label: String,
                    val selected: Boolean
                ) : Item() {

                    /**
                     * All five fields, including the nullable icon uri and crop rect, must match
                     * for two items to be equal.
                     */
                    override fun equals(other: Any?): Boolean {
                        if (this === other) return true
                        if (javaClass != other?.javaClass) return false

                        other as Media

                        if (id != other.id) return false
                        if (iconUri != other.iconUri) return false
                        if (selected != other.selected) return false
                        if (cropRect != other.cropRect) return false
                        if (label != other.label) return false

                        return true
                    }

                    /**
                     * Fields are folded in the order id, iconUri, selected, cropRect, label. A
                     * null iconUri or cropRect and a false selected add nothing. This still agrees
                     * with equals, which compares every field, so equal items get equal hashes.
                     * With selected false and both nullable fields null, the result is
                     * id.hashCode() * 31 + label.hashCode().
                     */
                    override fun hashCode(): Int {
                        var result = id.hashCode()
                        if (iconUri != null) {
                            result = result * 31 + iconUri.hashCode()
                        }
                        // Only true changes the hash, adding one fold of 31 plus 1. false leaves
                        // it as is.
                        if (selected) {
                            result = result * 31 + 1
                        }
                        if (cropRect != null) {
                            result = result * 31 + cropRect.hashCode()
                        }
                        return result * 31 + label.hashCode()
                    }

                    override fun toString(): String =
                        "MediaPicker.View.Item.Media(id=$id, iconUri=$iconUri, selected=$selected, " +
                            "cropRect=$cropRect, label=$label)"
                }

                /**
                 * Loading item which can be shown in case when new item is loading to the media picker.
                 */
                @Suppress("UNUSED")
                object Loading : Item() {
                    /**
                     * Singleton placeholder, so all loading items are equal.
                     */
                    override fun toString(): String = "MediaPicker.View.Item.Loading"
                }
            }
        }
    }

    /**
     * Interface representing carousel view component.
     */
    interface Carousel {

        /**
         * Carousel view positions which could be applied to the root layout.
         */
        sealed class LayoutPlacement {

            /**
             * Behind camera view.
             */
            object Behind : LayoutPlacement() {
                /**
                 * Placements are singletons and compare by identity.
                 */
                override fun toString(): String = "Behind"
            }

            /**
             * Above camera view.
             */
            object Above : LayoutPlacement() {
                override fun toString(): String = "Above"
            }

            /**
             * In front of camera view.
             */
            object InFront : LayoutPlacement() {
                override fun toString(): String = "InFront"
            }
        }

        /**
         * Side of the carousel view.
         */
        enum class Side {
            /**
             * A carousel item sits on exactly one of these two sides.
             */
            LEFT,
            RIGHT
        }

        /**
         * User interface for this component must implement `accept` method which is call with new
         * model and content must be redrawed according to it. In case when [Model.Hidden] received
         * carousel must be hidden from the user interface.
         */
        interface View : Consumer<View.Model> {

            /**
             * Observe carousel view events.
             */
            fun observe(consumer: Consumer<Event>): Closeable

            /**
             * @param items [Item]s have to be represented on the UI in the provided order.
             * @param selectedItemPosition Selected item index.
             * @param closeable whether the user interface can be closed by the user, *true* by default.
             */
            sealed class Model {

                /**
                 * By default the first item is selected and the user may close the UI. Equality
                 * covers items, position and closeable alike.
                 */
                class Visible(
                    val items: List<Item>,
                    val selectedItemPosition: Int = 0,
                    val closeable: Boolean = true
                ) : Model() {

                    override fun equals(other: Any?): Boolean {
                        if (this === other) return true
                        if (javaClass != other?.javaClass) return false

                        other as Visible

                        if (items != other.items) return false
                        if (selectedItemPosition != other.selectedItemPosition) return false

                        return closeable == other.closeable
                    }

                    /**
                     * Example: with an items hash of h and a position of 2, the intermediate is h
                     * * 31 + 2. A closeable model then returns (h * 31 + 2) * 31 + 1, a
                     * non-closeable one returns h * 31 + 2.
                     */
                    override fun hashCode(): Int {
                        val result = items.hashCode() * 31 + selectedItemPosition
                        return if (closeable) result * 31 + 1 else result
                    }

                    override fun toString(): String =
                        "Visible(items=$items, selectedItemPosition=$selectedItemPosition, closeable=$closeable)"
                }

                /**
                 * Singleton, so any two hidden models are identical.
                 */
                object Hidden : Model() {
                    override fun toString(): String = "Hidden"
                }
            }

            /**
             * Possible items on the carousel UI.
             */
            interface Item {

                /**
                 * String which uniquely represents the usual lens item.
                 */
                val id: String

                /**
                 * Lens item which could be present on the carousel UI.
                 */
                interface Lens : Item {

                    /**
                     * Lens item payload which can be used to determine lens related UI.
                     */
                    val iconUri: String

                    /**
                     * String representation of lens content description.
                     */
                    val contentDescription: String

                    /**
                     * Observes loading states of the lens item.
                     */
                    fun observeLoadingState(consumer: Consumer<LoadingState>): Closeable
                }

                /**
                 * Pseudo lens item which serves as an item which can disable lens activation on the carousel UI.
                 */
                object Idle : Item {

                    /**
                     * The id is fixed, so Idle always compares and hashes as the same single item.
                     */
                    override fun toString() = "Item.Idle"

                    /**
                     * String representation for this lens item.
                     */
                    override val id: String = "Idle"
                }

                /**
                 * Possible lens item loading states.
                 */
                sealed class LoadingState {

                    /**
                     * State representing the currently loading lens object.
                     */
                    object InProgress : LoadingState() {
                        /**
                         * Loading states are singletons and compare by identity.
                         */
                        override fun toString() = "LoadingState.InProgress"
                    }

                    /**
                     * State which represents that the lens has finished loading.
                     */
                    object Done : LoadingState() {
                        override fun toString() = "LoadingState.Done"
                    }

                    /**
                     * Initial state of the lens item.
                     */
                    object Idle : LoadingState() {
                        override fun toString() = "LoadingState.Idle"
                    }
                }
            }

            sealed class Event {

                /**
                 * Singleton event with no payload, so every occurrence is equal to every other.
                 */
                object CloseButtonClicked : Event() {
                    override fun toString(): String = "CloseButtonClicked"
                }

                /**
                 * Equality delegates to the item's own equals, so it depends on how the Item
                 * implementation defines it.
                 */
                class ItemSelected(val item: Item) : Event() {

                    override fun equals(other: Any?): Boolean {
                        if (this === other) return true
                        if (javaClass != other?.javaClass) return false

                        other as ItemSelected

                        if (item != other.item) return false

                        return true
                    }

                    override fun hashCode(): Int = item.hashCode()

                    override fun toString(): String = "ItemSelected(item=$item)"
                }

                /**
                 * The list is compared element-wise and in order, so a reordering counts as a
                 * change.
                 */
                class VisibleItemsChanged(val visibleItems: List<Item>) : Event() {

                    override fun equals(other: Any?): Boolean {
                        if (this === other) return true
                        if (javaClass != other?.javaClass) return false

                        other as VisibleItemsChanged

                        if (visibleItems != other.visibleItems) return false

                        return true
                    }

                    override fun hashCode(): Int = visibleItems.hashCode()

                    override fun toString(): String = "VisibleItemsChanged(items=$visibleItems)"
                }
            }
        }

        /**
         * Observe [Carousel] events.
         * @param consumer - Interface with the only one method `accept`.
         */
        fun observe(consumer: Consumer<Event>): Closeable

        /**
         * Activates the carousel, optionally with the given lens.
         *
         * @param lens Represents which lens in the list that should be activated.
         * @param consumer interface with the single `accept` method which is invoked to return result.
         */
        fun activate(lens: Lens? = null, consumer: Consumer<Boolean> = Consumer { })

        /**
         * Deactivates the carousel.
         *
         * @param consumer interface with the single `accept` method which is invoked to return result.
         */
        fun deactivate(consumer: Consumer<Boolean> = Consumer { })

        /**
         * Options of each item of the carousel.
         */
        interface ItemOptions {

            /**
             * Whether the item is enabled.
             */
            var enabled: Boolean

            /**
             * Index of the item.
             */
            var index: Int

            /**
             * Side which defines the side of carousel view on which this item is located.
             */
            var side: Side

            /**
             * Moves the item to the left side.
             */
            fun moveToLeft() {
                // Setting side here goes through the implementer's setter, so any side effects of
                // that setter apply as well.
                side = Side.LEFT
            }

            /**
             * Moves the item to the right side.
             */
            fun moveToRight() {
                side = Side.RIGHT
            }

            /**
             * Lenses of the item.
             */
            val lenses: List<Lens>

            /**
             * Lens of the item.
             */
            val lens: Lens

            /**
             * For accessibility to get a text hint
             */
            var contentDescription: String?
        }

        /**
         * Config the items inside the carousel
         */
        interface Configuration {

            /**
             * Configures each item of the carousel.
             */
            fun configureEachItem(consumer: Consumer<ItemOptions>): Configuration

            /**
             * Whether the carousel is enabled.
             */
            var enabled: Boolean

            /**
             * You can disable idle state entry by setting this to true
             */
            var disableIdle: Boolean

            /**
             * Whether a tap activates the carousel.
             */
            var activateOnTap: Boolean

            /**
             * Whether the carousel activates on start.
             */
            var activateOnStart: Boolean

            /**
             * Whether activation starts in the idle state.
             */
            var activateIdle: Boolean

            /**
             * Null is allowed, so an unset value is distinguishable from any resource id.
             */
            var closeButtonMarginBottomDimenRes: Int?

            var heightDimenRes: Int?

            var marginBottomDimenRes: Int?

            var paddingBottomDimenRes: Int?

            var paddingTopDimenRes: Int?

            /**
             * Indicates if the carousel closing button is enabled.
             */
            var closeButtonEnabled: Boolean

            /**
             * User interface for this component must implement `accept` method which is call with new
             * model and content must be redrawed according to it. In case when [Model.Hidden] received
             * carousel must be hidden from the user interface.
             */
            var view: View

            /**
             * Whether the carousel is deactivated on close.
             */
            var deactivateOnClose: Boolean

            /**
             * Lens groups to be observed by [Carousel].
             */
            fun observeGroupIds(vararg groupIds: String): Configuration {
                // This replaces any previously set group ids rather than adding to them.
                // Duplicates collapse and the given order is kept. It returns this so calls can be
                // chained.
                observedGroupIds = linkedSetOf(*groupIds)
                return this
            }

            /**
             * The provider yields the group ids as a Callable.
             */
            var observedGroupIdsProvider: Callable<Set<String>>

            var observedGroupIds: Set<String>

            /**
             * Attach [Carousel.View] to the provided [LayoutPlacement]
             */
            fun attachViewTo(layoutPlacement: LayoutPlacement, consumer: Consumer<ViewStub>)
        }

        /**
         * Carousel events.
         */
        sealed class Event {

            /**
             * Event that carousel has been activated.
             */
            sealed class Activated : Event() {

                /**
                 * Event that idle lens is currently activated
                 */
                object Idle : Activated() {
                    /**
                     * Singleton, so every idle activation is equal to every other.
                     */
                    override fun toString(): String = "Idle"
                }

                /**
                 * Event that the [lens] is currently activated.
                 */
                class WithLens(val lens: Lens) : Activated() {

                    /**
                     * Equality depends only on the activated lens.
                     */
                    override fun equals(other: Any?): Boolean {
                        if (this === other) return true
                        if (javaClass != other?.javaClass) return false

                        other as WithLens

                        if (lens != other.lens) return false

                        return true
                    }

                    override fun hashCode(): Int = lens.hashCode()

                    override fun toString(): String = "WithLens(lens=$lens)"
                }
            }

            /**
             * Event that happens when carousel has been deactivated.
             */
            object Deactivated : Event() {
                /**
                 * Singleton event with no payload.
                 */
                override fun toString(): String = "Deactivated"
            }
        }

        /**
         * Carousel stub that accepts all calls but never activates.
         */
        object Noop : Carousel {

            /**
             * The consumer is never called and the returned Closeable does nothing.
             */
            override fun observe(consumer: Consumer<Event>) = Closeable { }

            /**
             * activate and deactivate answer false immediately and never emit carousel events.
             */
            override fun activate(lens: Lens?, consumer: Consumer<Boolean>) {
                consumer.accept(false)
            }

            override fun deactivate(consumer: Consumer<Boolean>) {
                consumer.accept(false)
            }
        }
    }

    /**
     * Preferences API, allows to control a preferences state.
     */
    interface Preferences {

        /**
         * Clear method to clear entire preferences.
         */
        fun clear(consumer: Consumer<Boolean> = Consumer { })

        /**
         * Preferences stub that never clears anything.
         */
        object Noop : Preferences {

            // Always answers false; nothing is cleared.
            override fun clear(consumer: Consumer<Boolean>) = consumer.accept(false)
        }
    }

    /**
     * Audio API. Exposes external control methods.
     */
    interface Audio {
        /**
         * Adjustments form a closed hierarchy; volume offers only mute and unmute.
         */
        sealed class Adjustment {

            sealed class Volume : Adjustment() {

                object Mute : Volume() {
                    override fun toString(): String = "Adjustment.Volume.Mute"
                }

                object UnMute : Volume() {
                    override fun toString(): String = "Adjustment.Volume.UnMute"
                }
            }
        }

        /**
         * Adjust audio for processor by setting mute value
         */
        fun adjust(value: Adjustment, consumer: Consumer<Boolean> = Consumer { })

        object Noop : Audio {

            // Every adjustment, mute or unmute, is answered with false and has no effect.
            override fun adjust(value: Adjustment, consumer: Consumer<Boolean>) =
                consumer.accept(false)
        }
    }

    /**
     * Lenses prefetcher functionality.
     */
    interface Prefetcher {

        /**
         * Declared in loading order, from not loaded, through in progress, to loaded.
         */
        enum class Status {

            /**
             * Lens is not loaded yet
             */
            UNLOADED,

            /**
             * Lens is loading in progress
             */
            LOADING,

            /**
             * Lens is loaded
             */
            LOADED
        }

        /**
         * Observes the loading status of a certain lens.
         *
         * @param lens the lens to observe
         * @param consumer receives the status of the lens
         * @return [Closeable] to stop observing
         */
        fun observe(lens: Lens, consumer: Consumer<Status> = Consumer { }): Closeable

        /**
         * Runs prefetching of the given lenses.
         *
         * @param lens the lenses to prefetch
         * @param consumer receives the result
         * @return [Closeable] to stop prefetching
         */
        fun run(lens: List<Lens>, consumer: Consumer<Boolean> = Consumer { }): Closeable

        object Noop : Prefetcher {

            /**
             * Unlike the other Noop stubs, neither method ever calls its consumer. A caller
             * waiting for a status or a result gets nothing.
             */
            override fun observe(lens: Lens, consumer: Consumer<Status>) = Closeable {}

            override fun run(lens: List<Lens>, consumer: Consumer<Boolean>) = Closeable {}
        }
    }

    /**
     * Service which answers remote API requests of lenses.
     */
    interface RemoteApiService : Closeable {

        override fun close()

        /**
         * Processes the [request] and reports the response to [onResponse].
         */
        fun process(request: Request, onResponse: Consumer<Response>): Call

        /**
         * A processed request ends in exactly one of these states: answered, ignored, or still
         * ongoing with a handle to close.
         */
        sealed class Call {

            /**
             * Singleton, so every answered call is the same instance.
             */
            object Answered : Call() {
                override fun toString(): String = "Answered"
            }

            /**
             * Singleton, so every ignored call is the same instance.
             */
            object Ignored : Call() {
                override fun toString(): String = "Ignored"
            }

            /**
             * Ongoing is both the call result and the handle to cancel it. Closing it closes only
             * the wrapped closeable.
             */
            class Ongoing(val closeable: Closeable) : Call(), Closeable {

                override fun close() {
                    closeable.close()
                }

                override fun toString(): String = "Ongoing(closeable=$closeable)"
            }
        }

        /**
         * Creates [RemoteApiService] instances for lenses.
         */
        interface Factory {

            /**
             * The api spec ids this factory declares it can serve.
             */
            val supportedApiSpecIds: Set<String>

            /**
             * Builds a service for the given lens.
             */
            fun createFor(lens: Lens): RemoteApiService

            /**
             * Factory stub that supports nothing and returns the Noop service.
             */
            object Noop : Factory {

                /**
                 * An empty set means no api spec id is reported as supported.
                 */
                override val supportedApiSpecIds: Set<String> = emptySet()

                /**
                 * Every lens gets the shared Noop service, whose close does nothing.
                 */
                override fun createFor(lens: Lens): RemoteApiService = RemoteApiService.Noop
            }
        }

        /**
         * Service stub that holds no resources.
         */
        object Noop : RemoteApiService {

            override fun close() {}

            /**
             * The request is always reported as Ignored and onResponse is never called.
             */
            override fun process(request: Request, onResponse: Consumer<Response>): Call = Call.Ignored
        }

        /**
         * Requests hold their body as a raw ByteArray, which is why equality and printing are
         * written by hand.
         */
        class Request(
            val id: String,
            val apiSpecId: String,
            val endpointId: String,
            val parameters: Map<String, String>,
            val body: ByteArray
        ) {

            /**
             * The body is a ByteArray, so it is compared by content with contentEquals rather than
             * by reference. Two requests carrying equal bytes in separate arrays are therefore
             * equal. hashCode uses contentHashCode to stay consistent with this.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (javaClass != other?.javaClass) return false

                other as Request

                if (id != other.id) return false
                if (apiSpecId != other.apiSpecId) return false
                if (endpointId != other.endpointId) return false
                if (parameters != other.parameters) return false
                if (!body.contentEquals(other.body)) return false

                return true
            }

            /**
             * Each field is folded in with a multiplier of 31, in the same order equals checks
             * them. The body contributes its content hash, not its identity hash, so equal
             * requests always hash alike.
             */
            override fun hashCode(): Int =
                (((id.hashCode() * 31 + apiSpecId.hashCode()) * 31 + endpointId.hashCode()) * 31 +
                    parameters.hashCode()) * 31 + body.contentHashCode()

            /**
             * The body goes through safeContentToString so a large payload is never dumped in full
             * into logs or debugger output.
             */
            override fun toString(): String =
                "Request(id='$id', apiSpecId='$apiSpecId', endpointId='$endpointId', parameters=$parameters, " +
                    "body=${safeContentToString(body)})"
        }

        /**
         * Responses keep the request they answer, so each response can be matched back to it.
         */
        class Response(
            val request: Request,
            val status: Status,
            val metadata: Map<String, String>,
            val body: ByteArray
        ) {

            /**
             * Equality includes the whole originating request, and with it that request's body
             * content. The response body is also compared by content.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (javaClass != other?.javaClass) return false

                other as Response

                if (request != other.request) return false
                if (status != other.status) return false
                if (metadata != other.metadata) return false
                if (!body.contentEquals(other.body)) return false

                return true
            }

            /**
             * Same 31-based folding as Request, with the request hash first and the content hash
             * of the body last.
             */
            override fun hashCode(): Int =
                ((request.hashCode() * 31 + status.hashCode()) * 31 + metadata.hashCode()) * 31 +
                    body.contentHashCode()

            override fun toString(): String =
                "Response(request=$request, status=$status, metadata=$metadata, " +
                    "body=${safeContentToString(body)})"

            /**
             * A response carries exactly one of these outcomes, alongside its metadata and body.
             */
            enum class Status {
                SUCCESS,
                REDIRECTED,
                BAD_REQUEST,
                ACCESS_DENIED,
                NOT_FOUND,
                TIMEOUT,
                REQUEST_TOO_LARGE,
                INTERNAL_SERVICE_ERROR,
                CANCELLED
            }
        }

        /**
         * Shared by Request and Response for rendering their bodies.
         */
        companion object {

            /**
             * Byte count up to which a body is printed element by element. A 2048-byte body still
             * prints every byte, while a 3000-byte body prints only "{byte[3000]}".
             */
            private const val BYTES_CONTENT_TO_STRING_MAX_SIZE = 2048

            // Prints the bytes only when the content is small enough, otherwise just its size.
            private fun safeContentToString(bytes: ByteArray): String =
                if (bytes.size <= BYTES_CONTENT_TO_STRING_MAX_SIZE) {
                    // Arrays.toString renders the bytes as signed decimal values, e.g. "[1, -2,
                    // 3]". The output grows with the array, hence the size cap.
                    Arrays.toString(bytes)
                } else {
                    "{byte[${bytes.size}]}"
                }
        }
    }

    /**
     * Every API falls back to its Noop default; close releases nothing and may be called any
     * number of times.
     */
    object Noop : LensesComponent {

        override fun close() {}
    }

    /**
     * Groups cache configuration; lensContentMaxSize is a Long, so it is not limited to Int range.
     */
    interface Cache {
        interface Configuration {
            /**
             * Maximum size setting for lens content, held as a Long.
             */
            var lensContentMaxSize: Long
        }
    }

}
