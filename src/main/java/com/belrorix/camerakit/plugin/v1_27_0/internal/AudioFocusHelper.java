/*
 * Tracks audio focus for a player and turns focus changes into a volume factor for it.
 * requestFocus uses the playback state and the focus gain to decide whether to give focus up or
 * ask the AudioManager for it. On API 26 and later it builds one AudioFocusRequest; on older
 * releases it uses the listener-based call. Every change of focusState goes through setFocusState,
 * which recomputes the factor and, when it changes, pushes the player's scaled volume to its
 * renderers.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Handler;

public final class AudioFocusHelper {
    public final AudioManager audioManager;
    public ReservedInterface listener;
    public AudioAttributesConfig audioAttributes;
    /**
     * Only a gain of exactly 1 lets requestFocus ask for focus; any other value, including the 0
     * set by resetAttributes, makes it abandon focus.
     */
    public int focusGain;
    public final AudioFocusChangeListener focusChangeListener;
    public AudioFocusRequest focusRequest;
    /**
     * 0 means no focus is held and 1 is set after a granted request; state 3 drops the volume
     * factor to 0.2 in setFocusState.
     */
    public int focusState;
    public float volumeMultiplier = 1.0F;

    public AudioFocusHelper(Context context, Handler handler, PlayerHolder listener) {
        super();
        this.audioManager = (AudioManager) Preconditions7.checkNotNullRef(
                (AudioManager) context.getApplicationContext().getSystemService("audio"));
        this.listener = listener;
        this.focusChangeListener = new AudioFocusChangeListener(this, handler);
        this.focusState = 0;
    }

    /**
     * Returns 1 when playback may proceed and -1 otherwise. Example: with playbackState 1, focus
     * is abandoned and the result is 1 if playWhenReady is true, else -1. With playbackState 3,
     * focusGain 1 and playWhenReady true, focus already held returns 1 at once, a new grant
     * returns 1, and a refusal resets the state to 0 and returns -1.
     */
    public final int requestFocus(int playbackState, boolean playWhenReady) {
        byte shouldAbandon;
        if (playbackState != 1 && this.focusGain == 1) {
            shouldAbandon = 0;
        } else {
            shouldAbandon = 1;
        }

        byte granted = 1;
        int result = -1;
        if (shouldAbandon != 0) {
            this.abandonFocus();
            if (playWhenReady) {
                result = granted;
            }

            return result;
        } else {
            if (playWhenReady) {
                int currentState = this.focusState;
                if (currentState == 1) {
                    return granted;
                }

                int requestResult;
                if (SampleConstants.SDK_INT >= 26) {
                    AudioFocusRequest request = this.focusRequest;
                    // The request is built once and then reused, so a later change of focusGain or
                    // audioAttributes does not reach the cached request.
                    if (request == null) {
                        AudioFocusRequest.Builder builder;
                        if (request == null) {
                            builder = new AudioFocusRequest.Builder(this.focusGain);
                        } else {
                            builder = new AudioFocusRequest.Builder(this.focusRequest);
                        }
                        AudioAttributesConfig attributes = this.audioAttributes;
                        // Content type 1 marks the request as one that pauses rather than being
                        // ducked.
                        boolean pauseWhenDucked = attributes != null && attributes.contentType == 1;
                        attributes.getClass();
                        this.focusRequest = builder.setAudioAttributes(attributes.toPlatformAttributes())
                                .setWillPauseWhenDucked(pauseWhenDucked)
                                .setOnAudioFocusChangeListener(this.focusChangeListener).build();
                    }
                    requestResult = this.audioManager.requestAudioFocus(this.focusRequest);
                } else {
                    AudioAttributesConfig attributes = this.audioAttributes;
                    attributes.getClass();
                    requestResult = this.audioManager.requestAudioFocus(this.focusChangeListener,
                            SampleConstants.getStreamTypeForAudioUsage(attributes.usage), this.focusGain);
                }

                // Only a platform result of 1 counts as granted; any other result leaves
                // focusState at 0.
                if (requestResult == 1) {
                    this.setFocusState(1);
                    return granted;
                }

                this.setFocusState(0);
            }

            return -1;
        }
    }

    public final void abandonFocus() {
        // With no focus held there is nothing to release, and focusState stays 0.
        if (this.focusState == 0) {
            return;
        }

        if (SampleConstants.SDK_INT >= 26) {
            AudioFocusRequest request = this.focusRequest;
            if (request != null) {
                this.audioManager.abandonAudioFocusRequest(request);
            }
        } else {
            this.audioManager.abandonAudioFocus(this.focusChangeListener);
        }

        this.setFocusState(0);
    }

    public final void setFocusState(int state) {
        if (this.focusState != state) {
            this.focusState = state;

            float multiplier;
            if (state == 3) {
                multiplier = 0.2F;
            } else {
                multiplier = 1.0F;
            }

            // Renderers are messaged only when the factor actually changes; for example, going
            // from state 1 to state 0 keeps 1.0 and sends nothing.
            if (this.volumeMultiplier != multiplier) {
                this.volumeMultiplier = multiplier;
                ReservedInterface currentListener = this.listener;
                if (currentListener != null) {
                    AudioPlayer player = ((PlayerHolder) currentListener).player;
                    // Sends the player's volume times the new factor; a volume of 0.8 in state 3
                    // gives 0.16.
                    player.sendRendererMessages(1, 2, player.audioVolume * player.audioFocusHelper.volumeMultiplier);
                }
            }
        }
    }

    public final void resetAttributes() {
        // Attributes are cleared and the gain zeroed only when attributes are set, so later
        // requestFocus calls abandon focus.
        if (!SampleConstants.areEqual(this.audioAttributes, null)) {
            this.audioAttributes = null;
            this.focusGain = 0;
        }
    }
}
