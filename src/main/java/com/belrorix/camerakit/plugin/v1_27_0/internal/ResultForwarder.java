/*
 * Forwards the options value from each incoming pair to the owner's relay. When the options are a
 * lens source, the handler mapped to that source in the pair's map is also forwarded, wrapped in
 * SelectMediaAction.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Map;

public final class ResultForwarder implements ErrorConsumer2 {
   public final PendingBuilder owner;

   public ResultForwarder(PendingBuilder owner) {
      this.owner = owner;
   }

   @Override
   public final void accept(Object o) {
      ObjectPair pair = (ObjectPair)o;
      Intrinsics2.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
      BaseOptions options = (BaseOptions)pair.first;
      Map handlers = (Map)pair.second;
      if (options instanceof AbstractLensSource2) {
         ((ObservableMapper)this.owner.source).relay.accept(options);
         // Lens sources also forward the handler registered for them, if any.
         AbstractHandlerBase handler = (AbstractHandlerBase)handlers.get(((AbstractLensSource2)options).getSource());
         // A null lookup means no handler is registered for that source, so only the options are
         // relayed.
         if (handler != null) {
            ((ObservableMapper)this.owner.source).relay.accept(new SelectMediaAction(handler));
         }
      } else {
         ((ObservableMapper)this.owner.source).relay.accept(options);
      }
   }
}
