/*
 * Maps a set to a single Response for the request's item. A UriSource item is resolved
 * asynchronously through the owner's resource manager. Any other item is wrapped at once in a
 * Response carrying the request's written flag and EmptyQueueDisposable. Either result then goes
 * through a SetRemover built from the input set.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Set;

public final class DisposableUpdater implements ValueMapper2 {
   public final LensRequest2 state;
   public final FilterManager owner;

   public DisposableUpdater(FilterManager owner, LensRequest2 state) {
      this.state = state;
      this.owner = owner;
   }

   @Override
   public final Object apply(Object o) {
      Set it = (Set) o;
      Preconditions5.checkNotNullParameter(it, "oldDisposable");
      LensRequest2 state = this.state;
      AbstractIntBaseAlt item = state.item;
      AbstractSource5 res;
      if (item instanceof UriSource) {
         res = this.owner.resourceManager.resolveAsync((UriSource) item);
      } else {
         boolean written = state.written;
         EmptyQueueDisposable disposed = EmptyQueueDisposable.INSTANCE;
         Preconditions5.checkNotNullExpressionValue(disposed, "disposed()");
         res = AbstractSource5.just(new Response(item, written, disposed));
      }

      return res.map(new SetRemover(it));
   }
}
