/*
 * Serves remote API URI requests and keeps a shared lens state stream running. Requests pushed
 * through the sink go into a multicast processor. RemoteApiUriHandler turns each request into a
 * stream, and the flattened responses are shared. Separately, the lens core's scheduler events are
 * narrowed to LensEvent3 and LensRemovedEvent, reduced by ReducerFunction, and subscribed once in
 * the constructor. dispose cancels that subscription, and isDisposed reports its state.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.common.Consumer;

import java.util.Set;

public final class LensSource4 implements Lifecycle2 {

    public final Sink2 lensConsumer;
    public final RefCountedObservable lensesObservable;
    public final CallbackSubscriber lensState;
    public final SubscriptionParent lensObservable;
    public final ValueMapper4 uriParser;
    public final Set remoteApiServiceFactories;
    public final Consumer errorHandler;
    public final LensRepository lensRepository;


    /**
     * callbacks is stored as remoteApiServiceFactories without the null check the other arguments
     * get. lensCore is used only while constructing.
     */
    public LensSource4(ComponentAccessor lensCore, LensRepository lensRepository, Set callbacks, ErrorMapper errorHandler, ValueMapper4 uriParser) {
        Preconditions5.checkNotNullParameter(lensCore, "lensCore");
        Preconditions5.checkNotNullParameter(lensRepository, "lensRepository");
        Preconditions5.checkNotNullParameter(errorHandler, "errorHandler");
        Preconditions5.checkNotNullParameter(uriParser, "uriParser");
        this.lensRepository = lensRepository;
        this.remoteApiServiceFactories = callbacks;
        this.errorHandler = errorHandler;
        this.uriParser = uriParser;


        MulticastProcessor processor = MulticastProcessor.create();
        processor.ensureQueue();

        SafeStreamBase input = processor.toSafe();
        // bindEmitter only attaches a CompositeDisposable and emits nothing, so only scheduler events
        // reach the reducer. LATEST keeps just the newest services while a subscriber lags.
        // The subscribe() below starts the shared stream at once; later subscribers get the latest
        // services first.
        SubscriptionParent stream = new SubscriptionParent(Observable2.merge(lensCore.getSchedulerSource().observe(), Observable2.create(LensSource4::bindEmitter))
                .filter(event -> event instanceof LensEvent3 || event instanceof LensRemovedEvent)
                .switchMap(new ReducerFunction(this))
                .toFlowable(BackpressureMode.LATEST));
        this.lensObservable = stream;
        // The subscription is kept so that dispose and isDisposed can act on it. The cast requires
        // subscribe() to return a CallbackSubscriber.
        this.lensState = (CallbackSubscriber) stream.subscribe();
        // Every action sent to the sink enters the processor wrapper, which is the source of
        // lensesObservable.
        this.lensConsumer = action -> input.onNext(action);
        RemoteApiUriHandler handler = new RemoteApiUriHandler(this);
        // share() gives all response observers one upstream subscription, so each request is
        // handled once however many observers there are.
        this.lensesObservable = input.asObservable()
                .flatMap(request -> ((BaseStream) handler.apply(request)).asObservable())
                .share();
    }

    @Override
    public final Sink2 getSink() {
        return this.lensConsumer;
    }

    @Override
    public final Observable2 getResponses() {
        return this.lensesObservable;
    }

    @Override
    public final boolean isActive(UriRequest2 request) {
        // This is a prefix match, so anything after .../performApiRequest, such as a query string,
        // is still accepted.
        return StringUtils.startsWith(request.uri, "app://remote-api/performApiRequest", false);
    }

    @Override
    public final void close2() {
        dispose();
    }

    @Override
    public final boolean isDisposed() {
        return this.lensState.isDisposed();
    }

    @Override
    public final void dispose() {
        // Cancels only the lens state subscription; the processor and lensesObservable are not
        // touched.
        SubscriptionHelper.cancel(this.lensState);
    }

    public static final void bindEmitter(Emitter2 emitter) {
        Preconditions5.checkNotNullParameter(emitter, "emitter");
        CompositeDisposable disposables = new CompositeDisposable();
        // The cast requires every emitter passed in by Observable2.create to be a SubscriberRef.
        SubscriberRef ref = (SubscriberRef) emitter;
        DisposableHelper.set(ref, disposables);
    }
}
