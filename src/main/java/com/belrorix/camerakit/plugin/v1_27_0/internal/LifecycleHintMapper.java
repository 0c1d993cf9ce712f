/*
 * Turns a lifecycle value into a stream of hints for one lens.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LifecycleHintMapper implements ValueMapper2 {
   public final LifecycleOwner2 owner;
   public final LensOwner lensOwner;

   @Override
   public final Object apply(Object value) {
      BaseConfig2 lifecycle = (BaseConfig2) value;
      Checks.checkParameterNotNull(lifecycle, "lifecycle");
      Observable2 result;
      // A hint stream is built only for a TimedAction whose scheduler equals this owner's id; any
      // other value, including a TimedAction for another id, maps to EmptyResult.
      if (lifecycle instanceof TimedAction && Checks.areEqual(((TimedAction) lifecycle).scheduler, this.owner.getId())) {
         LensOwner controller = this.lensOwner;
         NonBlankText lensId = this.owner.getId();
         // The owner must be a LensLifecycleOwner here; any other implementation fails with
         // ClassCastException.
         NonBlankText targetId = ((LensLifecycleOwner) this.owner).targetId;
         BaseStream stream = controller.hintSource.query(new LensIdQuery(lensId));
         // Queries hints for this lens id, maps the results to a lens list, and switches to a new
         // hint mapping for the target id on each emission. The stream first emits a
         // MediaPickerView for the target.
         result = (new StreamObservable(stream))
            .map(LensListMapper2.INSTANCE)
            .switchMap(new LensHintMapper(controller, targetId))
            .startWith(new MediaPickerView(targetId, false, 6));
      } else {
         result = EmptyResult.INSTANCE;
      }

      return result;
   }

   public LifecycleHintMapper(LifecycleOwner2 owner, LensOwner lensOwner) {
      this.owner = owner;
      this.lensOwner = lensOwner;
   }
}
