/*
 * Maps an optional lens to a stream. A present lens yields a hidden stream built from the
 * repository's current uploader value and the lens; an absent lens yields EmptyResult.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class OptionalLensMapper implements ValueMapper2 {
   public final ComponentAccessor lensRepository;

   public OptionalLensMapper(ComponentAccessor lensRepository) {
      this.lensRepository = lensRepository;
   }

   @Override
   public final Object apply(Object input) {
      LazyValue inputOptional = (LazyValue)input;
      Preconditions5.checkNotNullParameter(inputOptional, "inputOptional");
      AbstractBase9 lens = (AbstractBase9)inputOptional.getOrDefault();
      Object result;
      if (lens != null) {
         // The uploader is read each time apply runs, not at construction.
         result = Observables.of(this.lensRepository.getUploaderRef().get(), lens).hide();
      } else {
         result = EmptyResult.INSTANCE;
      }

      return result;
   }
}
