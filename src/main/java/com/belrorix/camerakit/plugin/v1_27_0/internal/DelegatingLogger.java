/*
 * ProgressListener that forwards each of onStart, onProgress, onResponse, onData and onFailure to
 * the listener returned by getDelegate, which subclasses supply. getDelegate is called afresh on
 * each callback. onStart and onProgress are final, while the other three may be overridden.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class DelegatingLogger extends ProgressListener {
   public abstract ProgressListener getDelegate();

   @Override
   public final void onStart() {
      this.getDelegate().onStart();
   }

   @Override
   public final void onProgress(int progress) {
      this.getDelegate().onProgress(progress);
   }

   @Override
   public void onResponse(EventDispatcher dispatcher, Metadata metadata) {
      this.getDelegate().onResponse(dispatcher, metadata);
   }

   @Override
   public void onData(Object data) {
      this.getDelegate().onData(data);
   }

   @Override
   public void onFailure(String message, Throwable cause) {
      this.getDelegate().onFailure(message, cause);
   }

   public final String describe() {
      // Renders the class's simple name together with the current delegate as its field.
      return (new ObjectDescriber(this.getClass().getSimpleName())).addField(this.getDelegate(), "delegate").toString();
   }

   @Override
   public final String toString() {
      return this.describe();
   }
}
