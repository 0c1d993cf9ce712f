/*
 * Builds a new audio or scheduler component on each get call, picked by the fixed index, from
 * dependencies read out of a shared DeferredStreamProvider. Each building branch reads its inputs
 * from that provider, null-checks them with Preconditions5 and constructs a fresh instance, so
 * repeated calls return distinct objects.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ComponentProvider3 implements ValueProvider3 {

  /**
   * Source of the dependencies component, the mute and modify audio streams, the session provider
   * and the audio processor attachment that get reads.
   */
  public final DeferredStreamProvider deferredProvider;

  /**
   * Fixed at construction, so one instance always builds the same kind of component.
   */
  public final int index;

  public ComponentProvider3(DeferredStreamProvider deferredProvider, int index) {
    this.deferredProvider = deferredProvider;
    this.index = index;
  }

  /**
   * index picks the component: 0 is MuteAudio, 1 is AudioProcessor2 and 2 is SchedulerProvider3. Any
   * other index throws AssertionError.
   */
  @Override
  public final Object get() {
    int i = this.index;
    if (i != 0) {
      if (i != 1) {
        if (i == 2) {
          // dependencies is cast to DefaultLensesComponent here and in the other branches; any
          // other type throws ClassCastException.
          LensStreamFactory schedulersProvider = ((DefaultLensesComponent) this.deferredProvider.dependencies).getSchedulersProvider();
          Preconditions5.checkNotNull(schedulersProvider, "schedulersProvider");
          // The component is tagged with the single name "SchedulerProvider3" and uses the provider's
          // lensCore scheduler.
          return new SchedulerProvider3(new ListWrapper(ArrayUtilsKt.toSingletonList("SchedulerProvider3")), schedulersProvider.lensCore);
        } else {
          throw new AssertionError(this.index);
        }
      } else {
        Observable2 lensCore = ((DefaultLensesComponent) this.deferredProvider.dependencies).getLensCore();
        Observable2 modifyAudioWhen = this.deferredProvider.modifyAudioWhen;
        // The session provider is resolved on every call, and its value must be a
        // SchedulerProvider3 or the cast throws.
        SchedulerProvider3 qualifiedSchedulers = (SchedulerProvider3) this.deferredProvider.sessionProvider.get();
        ValueMapper4 audioProcessorAttachment = this.deferredProvider.audioProcessorAttachment;
        // All four inputs are read before any check runs, so a null stops here and never reaches
        // the AudioProcessor2 constructor.
        Preconditions5.checkNotNull(lensCore, "lensCore");
        Preconditions5.checkNotNull(modifyAudioWhen, "modifyAudioWhen");
        Preconditions5.checkNotNull(qualifiedSchedulers, "qualifiedSchedulers");
        Preconditions5.checkNotNull(audioProcessorAttachment, "audioProcessorAttachment");
        return new AudioProcessor2(qualifiedSchedulers, lensCore, modifyAudioWhen, audioProcessorAttachment);
      }
    } else {
      Observable2 lensCore = ((DefaultLensesComponent) this.deferredProvider.dependencies).getLensCore();
      Observable2 muteAudioWhen = this.deferredProvider.muteAudioWhen;
      Preconditions5.checkNotNull(lensCore, "lensCore");
      Preconditions5.checkNotNull(muteAudioWhen, "muteAudioWhen");
      return new MuteAudio(lensCore, muteAudioWhen);
    }
  }
}
