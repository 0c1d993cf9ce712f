/*
 * Connects a video file to an ImageProcessor as a SurfaceTexture input and plays the file into it.
 * The constructor reads the rotation, width and height from the file's metadata, then creates the
 * texture and its Surface at that size. Next it connects the input with the rotation and fixed
 * field-of-view suppliers. Last, it builds a player that renders to the Surface with playWhenReady
 * set. close releases the input, the player, the surface and the texture, in that order.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.Surface;

import com.belrorix.camerakit.ImageProcessor;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.Set;

public final class VideoInputSession implements Closeable {
  public final Closeable input;
  public int rotation;
  public final Surface surface;
  public final SurfaceTexture surfaceTexture;
  public final VideoPlayer player;

  public VideoInputSession(
      ImageProcessor imageProcessor,
      Context context,
      File file,
      int rotation,
      boolean mirrored,
      float horizontalFieldOfView,
      float verticalFieldOfView,
      Set inputOptions) {
    Preconditions5.checkNotNullParameter(context, "context");
    Preconditions5.checkNotNullParameter(file, "file");
    Preconditions5.checkNotNullParameter(inputOptions, "inputOptions");
    Preconditions5.checkNotNullParameter(imageProcessor, "imageProcessor");
    // Integer.MIN_VALUE acts as a request to take the rotation from the file's metadata. Any other
    // value is kept as given.
    this.rotation = rotation;
    MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
    mediaMetadataRetriever.setDataSource(context, Uri.fromFile(file));
    int width;
    int height;
    try {
      if (rotation == Integer.MIN_VALUE) {
        String rotationText = mediaMetadataRetriever.extractMetadata(24);
        Integer parsedRotation;
        // Missing or non-integer rotation metadata falls back to 0.
        if (rotationText != null && (parsedRotation = IntParsing.parseIntOrNull(rotationText)) != null) {
          this.rotation = parsedRotation.intValue();
        } else {
          this.rotation = 0;
        }
      }
      String widthText = mediaMetadataRetriever.extractMetadata(18);
      Integer parsedWidth;
      // Width and height are required. A missing or unparsable value throws IllegalStateException.
      if (widthText == null || (parsedWidth = IntParsing.parseIntOrNull(widthText)) == null) {
        throw new IllegalStateException("Unable to extract video width");
      }
      width = parsedWidth.intValue();
      String heightText = mediaMetadataRetriever.extractMetadata(19);
      Integer parsedHeight;
      if (heightText == null || (parsedHeight = IntParsing.parseIntOrNull(heightText)) == null) {
        throw new IllegalStateException("Unable to extract video height");
      }
      height = parsedHeight.intValue();
    } catch (Throwable th) {
      // Releases the retriever and then rethrows, so a failure while reading still frees it.
      releaseRetriever(mediaMetadataRetriever);
      throw th;
    }
    // Releases the retriever on the success path; the catch above handles failures.
    releaseRetriever(mediaMetadataRetriever);
    // Zero or negative sizes are rejected, even though they parsed.
    if (!(width > 0)) {
      throw new IllegalArgumentException("Video width must be greater than 0".toString());
    }
    if (!(height > 0)) {
      throw new IllegalArgumentException("Video height must be greater than 0".toString());
    }
    // The texture is sized width by height, matching the video.
    this.surfaceTexture = ImageProcessorUtils.createSurfaceTexture(width, height);
    this.surface = new Surface(this.surfaceTexture);
    // The input receives the height in the position before the width, and the rotation plus 90, so
    // a rotation of 0 is passed as 90 and one of 270 as 360. Both field-of-view suppliers return
    // the constructor's fixed values on every call.
    this.input =
        imageProcessor.connectInput(
            new SurfaceTextureInput(
                this.surfaceTexture,
                height,
                width,
                this.rotation + 90,
                mirrored,
                () -> boxFloat(horizontalFieldOfView),
                () -> boxFloatParam(verticalFieldOfView)),
            inputOptions);
    ContextDataSourceFactory dataSourceFactory = new ContextDataSourceFactory(context);
    MediaSourceHandle createMediaSource =
        new UriMediaSourceFactory(dataSourceFactory, PlayerComponents.extractorsFactory())
            .createMediaSource(Uri.fromFile(file));
    PlayerBuilder playerBuilder = new PlayerBuilder(context, PlayerComponents.renderersFactory(context));
    VideoPlayer videoPlayer =
        playerBuilder.build();

    videoPlayer.setRepeatMode(2);
    videoPlayer.setPlayWhenReady(true);
    // The player renders into the Surface that wraps the texture connected above.
    videoPlayer.setVideoSurface(this.surface);
    videoPlayer.setMediaSource(createMediaSource, false);
    this.player = videoPlayer;
  }

  // release() declares IOException on newer platforms; nothing is left to clean up when it fails.
  public static final void releaseRetriever(MediaMetadataRetriever retriever) {
    try {
      retriever.release();
    } catch (IOException ignored) {
    }
  }

  public static final Float boxFloat(float f) {
    // Boxes the fixed horizontal field of view for its supplier. Each call returns a Float with
    // the same value.
    return Float.valueOf(f);
  }

  public static final Float boxFloatParam(float f) {
    // Boxes the fixed vertical field of view for its supplier, in the same way as boxFloat.
    return Float.valueOf(f);
  }

  public final void close() throws IOException {
    // The input is closed first, then the player that writes to the Surface, then the Surface, and
    // finally the texture that the Surface wraps.
    this.input.close();
    this.player.release();
    this.surface.release();
    this.surfaceTexture.release();
  }
}
