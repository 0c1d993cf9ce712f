/*
 * Turns a media-picker input result into an observable of MediasResult values. A result with items
 * to pick from is converted item by item into one list, whose flag is true when getRequestMore
 * returns null. The signal that follows that emission then drives the request for more items. A
 * single-item result becomes a one-element list with the flag set to true. Any other result type
 * throws UnhandledStateException.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.MediaProcessor;

import java.util.ArrayList;

public final class InputResultMapper implements ValueMapper2
{
  public final ObservableProvider mediaSource;

  public InputResultMapper(ObservableProvider mediaSource) { this.mediaSource = mediaSource; }

  @Override
  public final Object apply(Object v)
  {
    MediaProcessor.Input.Result inputResult = (MediaProcessor.Input.Result)v;
    Observable2 observable;
    Preconditions5.checkNotNullParameter(inputResult, "inputResult");
    if ((inputResult instanceof MediaProcessor.Input.Result.WithMediaItemsToPickFrom))
    {
      Iterable items = ((MediaProcessor.Input.Result.WithMediaItemsToPickFrom)inputResult).getItems();

      // Pre-sizes the list to the item count when items is a Collection, and to 10 otherwise.
      ArrayList dest = new ArrayList(CollectionUtilsKt.collectionSizeOrDefault(items));
      for (MediaProcessor.Media media : (Iterable<MediaProcessor.Media>)items) {
        dest.add(MediaInputUtils.toMediaItem(media));
      }

      // The flag is true only when getRequestMore returns null.
      observable = Observable2.just(
        new MediasResult(dest, ((MediaProcessor.Input.Result.WithMediaItemsToPickFrom)inputResult)
        .getRequestMore() == null));

      // After the first emission, the first signal of the media source asks for more items; it
      // emits nothing itself (IgnoreResultFunction maps it to an empty source).
      observable = observable.concatWith(new SingleValueEmission(this.mediaSource.createObservable()).doOnNext(new InputResultAction((MediaProcessor.Input.Result.WithMediaItemsToPickFrom) inputResult)).switchMap(IgnoreResultFunction.INSTANCE));
    }
    else
    {
      if ((inputResult instanceof MediaProcessor.Input.Result.WithSingleMediaItem)) {
        // A single item is wrapped as a one-element list with the flag set to true.
        observable = Observable2.just(
          new MediasResult(ArrayUtilsKt.toSingletonList(
          MediaInputUtils.toMediaItem(((MediaProcessor.Input.Result.WithSingleMediaItem)inputResult)
          .getItem())), 
          true));
      }
      else
      {
        throw new UnhandledStateException();
      }
    }
    return observable;
  }
}
