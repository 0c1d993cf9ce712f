/*
 * Zero-argument action that stops recording on the owning ExperimentSession and returns
 * UnitValue.INSTANCE. A positive asyncVideoFlag in the session config selects a scheduled stop:
 * capture is stopped unless flag bit 4 is set, the session is marked stopping, stopTask is
 * scheduled with config.stopTimeout, and any audio recorder is shut down. Otherwise the stop runs
 * at once, and config.shutdownRecorderFirst decides whether the recorder or the capture stops
 * first. A config or scheduler that has not been assigned raises the uninitialized error, named by
 * field.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import kotlin.jvm.functions.Function0;

public final class ConfigUpdateAction extends LambdaBase implements Function0 {
   public final ExperimentSession owner;

   public ConfigUpdateAction(ExperimentSession owner, boolean ignored) {
      super(0);
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      AsyncAudioRecorder recorder;
      ExperimentSession session;
      // config must be assigned before invoke runs; if it is not, Preconditions3 reports the field
      // by name.
      if (this.owner.config == null) {
         Preconditions3.throwUninitialized("config");
      }
      if (this.owner.config.flags.asyncVideoFlag > 0) {
         session = this.owner;
         if (session.config == null) {
            Preconditions3.throwUninitialized("config");
         }

         // Flag bit 4 skips stopping the capture before the stop is scheduled.
         if ((session.config.flags.asyncVideoFlag & 4) == 0) {
            session.stopCapture();
         }

         // In every path, stopping is set before the audio recorder is shut down.
         session.stopping = true;
         if ((Boolean) session.waitForStop.getValue()) {
            session.logger.getClass();
            Preconditions3.checkNotNullParameter(WaitingForStopMessage.INSTANCE, "message");
            Preconditions3.checkNotNull(null);
            throw null;
         }

         session.logger.getClass();
         Preconditions3.checkNotNullParameter(StopWithoutWaitingSupplier.INSTANCE, "message");
         // stopTask must exist at this point; it is scheduled on the session scheduler to fire
         // after config.stopTimeout.
         ScheduleTask stopTask = session.stopTask;
         Preconditions3.checkNotNull(stopTask);
         if (session.scheduler == null) {
            Preconditions3.throwUninitialized("scheduler");
         }
         if (session.config == null) {
            Preconditions3.throwUninitialized("config");
         }
         stopTask.schedule(session.scheduler, session.config.stopTimeout);
         recorder = session.audioRecorder;
         if (recorder != null) {
            if (session.scheduler == null) {
               Preconditions3.throwUninitialized("scheduler");
            }
            recorder.shutdown(session.scheduler);
         }
      } else {
         session = this.owner;
         StopRecordingSyncMessage message = new StopRecordingSyncMessage(session);
         session.logger.getClass();
         Preconditions3.checkNotNullParameter(message, "message");
         if (session.config == null) {
            Preconditions3.throwUninitialized("config");
         }
         // When true, the audio recorder is shut down before capture stops; when false, capture
         // stops first. In both orders the recorder step is skipped when audioRecorder is null.
         if (session.config.shutdownRecorderFirst) {
            session.stopping = true;
            recorder = session.audioRecorder;
            if (recorder != null) {
               if (session.scheduler == null) {
                  Preconditions3.throwUninitialized("scheduler");
               }
               recorder.shutdown(session.scheduler);
            }

            session.stopCapture();
         } else {
            session.stopCapture();
            session.stopping = true;
            recorder = session.audioRecorder;
            if (recorder != null) {
               if (session.scheduler == null) {
                  Preconditions3.throwUninitialized("scheduler");
               }
               recorder.shutdown(session.scheduler);
            }
         }
      }

      return UnitValue.INSTANCE;
   }
}
