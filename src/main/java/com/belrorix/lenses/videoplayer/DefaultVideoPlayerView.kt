/*
 * Plays video on a TextureView, driven by a stream of models that callers push through accept.
 * Each model is paired with the one before it. The pair becomes an ordered chain of player steps:
 * prepare, seek, pause, volume and resume. Each step is posted to a dedicated player thread.
 * Combined aspect-ratio and rotation values set the view's scale and rotation on the main thread.
 * A second pipeline watches playback position and seeks back to the start position near the end.
 * dispose tears down every pipeline, releases the player on its own thread and detaches the view
 * from its parent.
 */
package com.belrorix.lenses.videoplayer

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.TextureView
import android.view.ViewGroup
import com.belrorix.camerakit.plugin.v1_8_3.internal.Completable
import com.belrorix.camerakit.plugin.v1_8_3.internal.CompletableConcat
import com.belrorix.camerakit.plugin.v1_8_3.internal.CompletableEmitter
import com.belrorix.camerakit.plugin.v1_8_3.internal.CompletableSubject
import com.belrorix.camerakit.plugin.v1_8_3.internal.CompositeDisposable
import com.belrorix.camerakit.plugin.v1_8_3.internal.Disposable
import com.belrorix.camerakit.plugin.v1_8_3.internal.Disposables
import com.belrorix.camerakit.plugin.v1_8_3.internal.ExoPlayer
import com.belrorix.camerakit.plugin.v1_8_3.internal.HandlerThreads
import com.belrorix.camerakit.plugin.v1_8_3.internal.INITIAL_MODEL
import com.belrorix.camerakit.plugin.v1_8_3.internal.Logger
import com.belrorix.camerakit.plugin.v1_8_3.internal.Model
import com.belrorix.camerakit.plugin.v1_8_3.internal.NamedScheduler
import com.belrorix.camerakit.plugin.v1_8_3.internal.Observable
import com.belrorix.camerakit.plugin.v1_8_3.internal.Observables
import com.belrorix.camerakit.plugin.v1_8_3.internal.PauseAction
import com.belrorix.camerakit.plugin.v1_8_3.internal.PlayingModel
import com.belrorix.camerakit.plugin.v1_8_3.internal.PrepareAction
import com.belrorix.camerakit.plugin.v1_8_3.internal.PrepareListener
import com.belrorix.camerakit.plugin.v1_8_3.internal.RemoveListenerAction
import com.belrorix.camerakit.plugin.v1_8_3.internal.ResumeAction
import com.belrorix.camerakit.plugin.v1_8_3.internal.Rotation
import com.belrorix.camerakit.plugin.v1_8_3.internal.SetVolumeAction
import com.belrorix.camerakit.plugin.v1_8_3.internal.ShowingFrameModel
import com.belrorix.camerakit.plugin.v1_8_3.internal.Subject
import com.belrorix.camerakit.plugin.v1_8_3.internal.ThreadScheduler
import com.belrorix.camerakit.plugin.v1_8_3.internal.VideoPlayerView
import com.belrorix.camerakit.plugin.v1_8_3.internal.addTo

/**
 * A [TextureView] that plays videos through an [ExoPlayer] running on its own thread,
 * driven by the [Model]s it accepts. Call [dispose] to release the player and detach the view.
 */
class DefaultVideoPlayerView(context: Context, attrs: AttributeSet?) :
    TextureView(context, attrs),
    VideoPlayerView,
    Disposable {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * The aspect ratio and rotation subjects feed the layout pipeline in init; the model subject
     * feeds both the loop-back pipeline and the model-change pipeline.
     */
    private val aspectRatioSubject = Subject.create<Float>()
    private val rotationSubject = Subject.create<Rotation>()
    private val playbackPositionSubject = Subject.create<Float>()
    private val modelSubject = Subject.create<Model>()

    private val playerListener: PlayerEventListener = PlayerEventListener(this)
    private val threadScheduler = ThreadScheduler(
        NamedScheduler(context, "DefaultVideoPlayerView")
    )

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * All ExoPlayer work, including release, is posted to this looper so that player calls stay on
     * one thread.
     */
    private val playerLooper = HandlerThreads.newLooper(
        "DefaultVideoPlayerView", -2
    )

    private val playerHandler = Handler(playerLooper)

    private val positionPoller = PositionPollingTask(this)

    val playbackPositionObservable: Observable<Float> = playbackPositionSubject.hide()

    /**
     * The player is built by PlayerInitializer on the first read of exoPlayer, not when the view
     * is constructed.
     */
    private val exoPlayerLazy: Lazy<ExoPlayer> = lazy(PlayerInitializer(this))

    private val disposables = CompositeDisposable()

    fun <T> Observable<T>.withPreviousValue(defaultValue: T): Observable<Pair<T, T>>
        = scan(defaultValue to defaultValue) { (_, second), newValue -> second to newValue }

    /**
     * The action runs only when the Completable is subscribed and the posted block reaches the
     * player thread; if the subscription is disposed before then, the action is skipped and no
     * completion is signalled.
     */
    private fun runOnPlayer(
        playerAction: (ExoPlayer) -> Unit
    ) = Completable.create { emitter: CompletableEmitter ->
        playerHandler.post {
            if (!emitter.isDisposed) {
                playerAction(exoPlayer)
                emitter.onComplete()
            }
        }
    }

    private fun seekToFraction(fraction: Float) = runOnPlayer {
        // The fraction scales the duration, e.g. duration 10000 ms with fraction 0.25 seeks to
        // 2500 ms in the current window.
        val positionMs: Long = (it.duration * fraction).toLong()
        it.seekTo(it.currentWindowIndex, positionMs)
    }

    private fun adjustAppearance(
        videoAspectRatio: Float,
        rotation: Rotation
    ) {
        // Posted to the main thread because the view's size is read and its scale and rotation are
        // set there.
        mainHandler.post {
            // width and height need to be swapped if the video is rotated
            val (width, height) = if (rotation == Rotation.NORMAL || rotation == Rotation.ROTATED_180) {
                width.toFloat() to height.toFloat()
            } else {
                height.toFloat() to width.toFloat()
            }

            // Example: a 1080x1920 view at NORMAL with video ratio 1.78 gives a view ratio of
            // 0.5625, so the content is 3413x1920 and scaleX is about 3.16 while scaleY is 1; at
            // ROTATED_90 the sizes swap to 1920x1080, giving scaleX 1.78 and scaleY 0.5625.
            val viewAspectRatio = width / height
            // The content covers the whole view, whatever doesn't fit is cropped
            val (clientWidth, clientHeight) = if (viewAspectRatio < videoAspectRatio) {
                height * videoAspectRatio to height
            } else {
                width to width / videoAspectRatio
            }
            // Scales are taken against the unrotated view size, because the rotation set below is
            // applied on top of the scaled view.
            val scaleX = clientWidth / this.width
            val scaleY = clientHeight / this.height
            this.scaleX = scaleX
            this.scaleY = scaleY
            this.rotation = when (rotation) {
                Rotation.NORMAL -> 0f
                Rotation.ROTATED_90 -> 90f
                Rotation.ROTATED_180 -> 180f
                Rotation.ROTATED_270 -> 270f
            }
        }
    }

    val exoPlayer: ExoPlayer
        get() = exoPlayerLazy.value

    /* - Init -------------------------------------------------------------------------------------- */

    init {
        /*
         * We update scale when either aspect ratio or rotation change
         */
        Observables.combineLatest(
            aspectRatioSubject, rotationSubject
        )
            .subscribe { (videoAspectRatio, rotation) ->
                adjustAppearance(
                    videoAspectRatio = videoAspectRatio,
                    rotation = rotation
                )
            }
            .addTo(disposables)

        /*
         * We seek the video to the start position when the current position is near the end
         */
        Observables.combineLatest(
            playbackPositionSubject, modelSubject
        )
            .filter { (playbackPosition, model) ->
                model is PlayingModel &&
                    playbackPosition.toDouble() > model.endPosition - 0.01
            }
            .switchMapCompletable { (_, model) ->
                val playingModel = model as PlayingModel
                // A pair passes the filter when the position exceeds endPosition minus 0.01, e.g.
                // above 0.89 for an end of 0.9; switchMap cancels a pending seek when a newer pair
                // passes.
                seekToFraction(playingModel.startPosition)
            }
            .subscribe()
            .addTo(disposables)

        /*
         * Handles all model changes
         */
        modelSubject
            .withPreviousValue(INITIAL_MODEL)
            .skip(1L)
            .concatMapCompletable { (previousModel, model) ->
                val completables = mutableListOf<Completable>()
                // Preparation happens only when the URI changes; the chain waits for
                // preparedSubject before removing the listener, so the steps after it run on a
                // prepared player.
                if (previousModel.videoUri != model.videoUri) {
                    val newVideoUri = model.videoUri
                    val preparedSubject = CompletableSubject()
                    val prepareListener = PrepareListener(preparedSubject)

                    completables += runOnPlayer(
                        playerAction = PrepareAction(
                            prepareListener,
                            this,
                            newVideoUri
                        )
                    ).andThen(preparedSubject).andThen(
                        runOnPlayer(
                            playerAction = RemoveListenerAction(prepareListener)
                        )
                    )
                }

                // Models that are neither ShowingFrameModel nor PlayingModel add at most the
                // prepare step.
                when (model) {
                    is ShowingFrameModel -> {
                        // Seeking is queued before pausing, so the paused frame is the one at
                        // model.position.
                        completables += seekToFraction(model.position)
                        completables += runOnPlayer(
                            playerAction = PauseAction
                        )
                    }
                    is PlayingModel -> {
                        // The seek is skipped when play continues with the same start, so a change
                        // such as muting does not restart the video.
                        if (previousModel !is PlayingModel ||
                            previousModel.startPosition != model.startPosition) {
                            completables += seekToFraction(model.startPosition)
                        }
                        // The rotation is published inside the chain, so the layout updates only
                        // after any prepare and seek steps before it finish.
                        completables += Completable.fromAction {
                            rotationSubject.onNext(model.rotation)
                        }
                        completables += runOnPlayer(
                            playerAction = SetVolumeAction(model.muted)
                        )
                        completables += runOnPlayer(
                            playerAction = ResumeAction
                        )
                    }
                }

                // Because concatMapCompletable is used, the next model's chain starts only after
                // this one completes.
                CompletableConcat(completables)
            }
            .subscribe()
            .addTo(disposables)

        // Release is posted behind any pending player actions, and quitSafely lets messages
        // already queued finish before the looper stops.
        Disposables.fromAction {
            playerHandler.post {
                exoPlayer.release()
                playerLooper.quitSafely()
            }
        }.addTo(disposables)

        // Clears the texture listener and removes the view from its parent if that parent is a
        // ViewGroup.
        Disposables.fromAction {
            surfaceTextureListener = null
            (parent as? ViewGroup)?.removeView(this)
        }.addTo(disposables)

        // Position polling starts on the player thread 50 ms after construction.
        playerHandler.postDelayed(positionPoller, 50L)
    }

    override fun isDisposed() = disposables.isDisposed

    /**
     * Disposing the composite stops all three pipelines and runs the release and detach actions.
     */
    override fun dispose() = disposables.dispose()

    /**
     * The model is logged and then pushed into modelSubject, which drives both the model-change
     * pipeline and the loop-back pipeline.
     */
    override fun accept(model: Model) {
        Logger.log("DefaultVideoPlayerView", "accept $model")
        modelSubject.onNext(model)
    }

}
