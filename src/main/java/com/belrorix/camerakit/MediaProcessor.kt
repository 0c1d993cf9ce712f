package com.belrorix.camerakit

import android.net.Uri

import com.belrorix.camerakit.common.Consumer

import java.io.Closeable

/**
 * A [Processor] that fetches [Media] items through a connected [Input].
 */
public interface MediaProcessor : Processor {

    /**
     * Input of the [MediaProcessor] from which [Media] items can be fetched.
     */
    public interface Input {

        /**
         * Indicates the requirements that need to be fulfilled by the result of fetching [Media].
         */
        public sealed class Requirements {

            /**
             * Indicates possible types of [Media] that can be fulfilled.
             */
            public sealed class MediaType {

                /**
                 * Images/photos of any sort.
                 */
                public sealed class Images : MediaType() {

                    /**
                     * A data-less object, so a single instance exists and equality is by identity.
                     */
                    public object WithFace : Images()

                    public object Original : Images()
                }

                /**
                 * Videos of any sort.
                 */
                public sealed class Videos : MediaType() {

                    public object Original : Videos()
                }

                /**
                 * Any media type.
                 */
                public object AllOriginal : MediaType()
            }

            /**
             * Indicates that a single [Media] item of one of [mediaTypes] can be fetched; [mediaType] is the first
             * of them.
             */
            public class SingleMediaItem(public val mediaTypes: Set<MediaType>) : Requirements() {

                /**
                 * Checked first because mediaType below takes the first element; an empty set
                 * would otherwise fail with NoSuchElementException instead of this message.
                 */
                init {
                    require(mediaTypes.isNotEmpty()) { "Media types cannot be empty." }
                }

                /**
                 * Which element is "first" follows the set's iteration order. The vararg
                 * constructor builds a LinkedHashSet, which keeps argument order and drops
                 * repeats. For example, (Images.Original, Videos.Original, Images.Original) gives
                 * two types, and mediaType is Images.Original.
                 */
                public val mediaType: MediaType = mediaTypes.iterator().next()

                /**
                 * A convenience method for [SingleMediaItem] constructor that accepts one or more [MediaType] items.
                 *
                 * @param mediaTypes a list of [MediaType] items.
                 */
                public constructor(vararg mediaTypes: MediaType) : this(mediaTypes.toMutableSet())

                /**
                 * Only mediaTypes takes part, and set equality ignores order. Two instances with
                 * the same types in a different order are equal even when their mediaType differs.
                 */
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is SingleMediaItem) return false
                    if (mediaTypes != other.mediaTypes) return false
                    return true
                }

                /**
                 * Hashes the same set that equals compares, so equal instances hash alike.
                 */
                override fun hashCode(): Int = mediaTypes.hashCode()

                override fun toString(): String = "Requirements.SingleMediaItem(mediaTypes=$mediaTypes)"
            }

            /**
             * Indicates that multiple [Media] items of one of [mediaTypes] can be fetched; [mediaType] is the first
             * of them.
             */
            public class MultipleMediaItemsToPickFrom(public val mediaTypes: Set<MediaType>) : Requirements() {

                /**
                 * Same guard as in SingleMediaItem: mediaType below needs at least one element.
                 */
                init {
                    require(mediaTypes.isNotEmpty()) { "Media types cannot be empty." }
                }

                /**
                 * "First" follows the set's iteration order. The vararg constructor keeps argument
                 * order and drops repeats.
                 */
                public val mediaType: MediaType = mediaTypes.iterator().next()

                /**
                 * A convenience method for [MultipleMediaItemsToPickFrom] constructor that accepts one or more [MediaType]
                 * items.
                 *
                 * @param mediaTypes a list of [MediaType] items.
                 */
                public constructor(vararg mediaTypes: MediaType) : this(mediaTypes.toMutableSet())

                /**
                 * Order-insensitive set equality, so mediaType can differ between equal instances.
                 */
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is MultipleMediaItemsToPickFrom) return false
                    if (mediaTypes != other.mediaTypes) return false
                    return true
                }

                override fun hashCode(): Int = mediaTypes.hashCode()

                override fun toString(): String = "Requirements.MultipleMediaItemsToPickFrom(mediaTypes=$mediaTypes)"
            }
        }

        /**
         * Indicates the result of fetching [Media] items by a [MediaProcessor].
         */
        public sealed class Result {

            /**
             * Result of the fetching [Media] process that contains a single item.
             *
             * @param item [Media] instance available immediately.
             */
            public class WithSingleMediaItem(public val item: Media) : Result() {

                /**
                 * Equality is delegated entirely to the item's own equals.
                 */
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is WithSingleMediaItem) return false
                    if (item != other.item) return false
                    return true
                }

                override fun hashCode(): Int = item.hashCode()

                override fun toString(): String = "Result.WithSingleMediaItem(item=$item)"
            }

            /**
             * Result of the fetching [Media] process that contains multiple items to pick from.
             *
             * @param items list of available [Media] items.
             * @param requestMore optional [Runnable] to request more items, `null` by default.
             */
            public class WithMediaItemsToPickFrom(
                public val items: List<Media>,
                public val requestMore: Runnable? = null
            ) : Result() {

                /**
                 * A Runnable without its own equals compares by identity. Two results with equal
                 * items but separately created callbacks are not equal.
                 */
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is WithMediaItemsToPickFrom) return false
                    if (items != other.items) return false
                    if (requestMore != other.requestMore) return false
                    return true
                }

                /**
                 * A null requestMore adds 0, so the hash equals that of items alone times 31.
                 */
                override fun hashCode(): Int = items.hashCode() * 31 + (requestMore?.hashCode() ?: 0)

                override fun toString(): String =
                    "Result.WithMediaItemsToPickFrom(items=$items, requestMore=$requestMore)"
            }
        }

        /**
         * Subscribes to fetching [Media] items with given [requirements]. Notifies about the result via [consumer].
         *
         * @return [Closeable] that must be used to unsubscribe upon getting the result.
         */
        public fun subscribeTo(requirements: Requirements, consumer: Consumer<Result>): Closeable
    }

    /**
     * Describes media item that a [MediaProcessor] can provide.
     */
    public sealed class Media {

        /**
         * Comprises image types of [Media].
         */
        public sealed class Image : Media() {

            /**
             * Indicates location of a face within an image.
             */
            public class Face(
                public val x: Float,
                public val y: Float,
                public val width: Float,
                public val height: Float
            ) {

                /**
                 * Fields use IEEE float comparison. A NaN coordinate makes a face unequal to every
                 * other instance, though it still equals itself through the identity check.
                 */
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is Face) return false
                    if (x != other.x) return false
                    if (y != other.y) return false
                    if (width != other.width) return false
                    return height == other.height
                }

                /**
                 * Folds the fields in declaration order, x first, with multiplier 31, matching the
                 * fields equals compares.
                 */
                override fun hashCode(): Int =
                    ((x.hashCode() * 31 + y.hashCode()) * 31 + width.hashCode()) * 31 + height.hashCode()

                override fun toString(): String = "Face(x=$x, y=$y, width=$width, height=$height)"
            }

            /**
             * Indicates original image [Media].
             */
            public sealed class Original : Image() {

                /**
                 * Indicates original image by a [uri] with given [width], [height] and [rotationDegrees].
                 */
                public class ByUri(
                    public val uri: Uri,
                    public val width: Int,
                    public val height: Int,
                    public val rotationDegrees: Int = 0
                ) : Original() {

                    /**
                     * rotationDegrees defaults to 0, so ByUri(uri, w, h) equals ByUri(uri, w, h,
                     * 0).
                     */
                    override fun equals(other: Any?): Boolean {
                        if (this === other) return true
                        if (other !is ByUri) return false
                        if (uri != other.uri) return false
                        if (width != other.width) return false
                        if (height != other.height) return false
                        return rotationDegrees == other.rotationDegrees
                    }

                    /**
                     * Int arithmetic wraps on overflow, which only scrambles the hash value.
                     */
                    override fun hashCode(): Int = ((uri.hashCode() * 31 + width) * 31 + height) * 31 + rotationDegrees

                    override fun toString(): String =
                        "Image.Original.ByUri(uri='$uri', width=$width, height=$height, rotationDegrees=$rotationDegrees)"
                }
            }

            /**
             * Indicates the image that has face data available.
             */
            public class WithFace(public val image: Original, public val face: Face) : Image() {

                /**
                 * Both the wrapped image and the face must be equal; each uses its own equals.
                 */
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is WithFace) return false
                    if (image != other.image) return false
                    if (face != other.face) return false
                    return true
                }

                override fun hashCode(): Int = image.hashCode() * 31 + face.hashCode()

                override fun toString(): String = "Image.WithFace(image=$image, face=$face)"
            }
        }

        /**
         * Comprises video types of [Media].
         */
        public sealed class Video : Media() {

            /**
             * Indicates original video [Media].
             */
            public sealed class Original : Video() {

                /**
                 * Indicates original video by a [uri] with given [durationInMillis].
                 */
                public class ByUri(public val uri: Uri, public val durationInMillis: Long) : Original() {

                    /**
                     * Instances equal only when both the uri and the exact millisecond duration
                     * match.
                     */
                    override fun equals(other: Any?): Boolean {
                        if (this === other) return true
                        if (other !is ByUri) return false
                        if (uri != other.uri) return false
                        return durationInMillis == other.durationInMillis
                    }

                    /**
                     * Long.hashCode folds the high and low 32 bits, so the whole duration affects
                     * the result.
                     */
                    override fun hashCode(): Int = uri.hashCode() * 31 + durationInMillis.hashCode()

                    override fun toString(): String = "Video.Original.ByUri(uri='$uri', durationInMillis=$durationInMillis)"
                }
            }
        }
    }

    /**
     * Connects an [Input] into the [MediaProcessor] and returns a [Closeable] that can be used to disconnect it later on.
     *
     * @param input the [Input] that provides a way to fetch particular [Media].
     *
     * @return a [Closeable] that can be used to disconnect [input] from the [MediaProcessor].
     */
    public fun connectInput(input: Input): Closeable
}
