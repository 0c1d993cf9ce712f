/*
 * Prefetches lenses: run groups the given lenses by group id, builds a LensGroupRequest for each
 * group whose id onResult maps to a repository, and merges those requests into one throttled
 * source. That source becomes the component builder's network module, and the built component's
 * disposable is bundled with a one-shot subscription that reports to the caller's callback.
 * observe follows one lens's prefetch status instead. Every run bundle and every observe
 * subscription is added to the shared attachments, and the returned Closeable disposes only that
 * run or observer.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.lenses.LensesComponent;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class LensPrefetcherImpl implements LensesComponent.Prefetcher {

    /**
     * Reused by every run; each run overwrites networkModule on this same builder before building.
     */
    public final ComponentBuilder2 component;
    public final CacheLoader groupSource;
    /**
     * Maps a group id to its LensRepository, or to null when the group has none, in which case run
     * skips the group and observe reports nothing.
     */
    public final ValueMapper4 onResult;
    public final Clock wallClock;
    public final Clock systemClock;
    public final EventSink scheduler;
    /**
     * Collects each run's bundle and each observe subscription.
     */
    public final DisposeOnClose attachments;
    public final SchedulerProvider3 observeScheduler;


    public LensPrefetcherImpl(ComponentBuilder2 componentBuilder, CacheLoader lensGroupSource, ValueMapper4 onResult, Clock wallClock, Clock systemClock, EventSink apiLensProcessor, DisposeOnClose compositeDisposable, SchedulerProvider3 observeScheduler) {
        Preconditions5.checkParameter(wallClock, "wallClock");
        Preconditions5.checkParameter(systemClock, "systemClock");
        this.component = componentBuilder;
        this.groupSource = lensGroupSource;
        this.onResult = onResult;
        this.wallClock = wallClock;
        this.systemClock = systemClock;
        this.scheduler = apiLensProcessor;
        this.attachments = compositeDisposable;
        this.observeScheduler = observeScheduler;

    }

    @Override
    public final Closeable run(List list, Consumer consumer) {
        Preconditions5.checkParameter(list, "lenses");
        Preconditions5.checkParameter(consumer, "callback");

        AbuseMonitoringLogger.dispatcher.debug("DefaultLensPrefetcher", "Running prefetch for [" + list.size() + "] lenses");

        // Start time in wall-clock milliseconds, passed to the completion handler.
        final long startTime = this.wallClock.now(TimeUnit.MILLISECONDS);


        Iterator it = list.iterator();
        // LinkedHashMap keeps groups in first-seen order; for example, lenses A in g1, B in g2 and
        // C in g1 give g1 = [A, C] and g2 = [B].
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        while (it.hasNext()) {
            Object next = it.next();
            String groupId = ((LensesComponent.Lens) next).getGroupId();
            Object obj = linkedHashMap.get(groupId);
            if (obj == null) {
                obj = new ArrayList();
                linkedHashMap.put(groupId, obj);
            }
            ((List) obj).add(next);
        }
        Iterable<Map.Entry> iterable = linkedHashMap.entrySet();
        ArrayList arrayList = new ArrayList();
        for (Map.Entry entry : iterable) {
            String str = (String) entry.getKey();
            List<LensesComponent.Lens> list2 = (List) entry.getValue();
            ArrayList<NonBlankText> arrayList2 = new ArrayList();
            Iterator it2 = list2.iterator();
            while (true) {
                if (it2.hasNext()) {
                    // Ids that do not parse to NonBlankText are dropped, so a group whose ids all
                    // fail still gets a request, with an empty set, as long as it has a
                    // repository.
                    AbstractHandlerBase lensId = LensIds.parse(((LensesComponent.Lens) it2.next()).getId());
                    if (!(lensId instanceof NonBlankText)) {
                        lensId = null;
                    }
                    NonBlankText nonBlankText = (NonBlankText) lensId;
                    if (nonBlankText != null) {
                        arrayList2.add(nonBlankText);
                    }
                } else {
                    Set s = CollectionUtils2.toSet(arrayList2);
                    // A null repository means this group gets no request at all.
                    LensRepository repo = (LensRepository) this.onResult.map(str);
                    LensGroupRequest request = repo != null ? new LensGroupRequest(repo, s) : null;
                    if (request != null) {
                        arrayList.add(request);
                    }
                    break;
                }
            }
        }
        // Every group request built above, possibly none, is merged into this one source.
        final LensRepository source = ThrottledSourceFactory.createThrottledSource(arrayList, this.observeScheduler, false, 28);
        ComponentBuilder2 componentBuilder2 = this.component;
        componentBuilder2.getClass();
        source.getClass();
        // Set before build so that the component built next sees this run's source.
        componentBuilder2.networkModule = source;
        LazyComponentHolder lazyComponentHolder = (LazyComponentHolder) componentBuilder2.build();
        // Each lens list is switched to the result of its download statuses; take(1L) passes only
        // the first result on to the handler.
        final BaseStream map = source.convert(QueryCriteriaAll.ALL).filter(LensListFilter.INSTANCE).switchMap(new LensListMapper3(this)).take(1L);
        // The built component's disposable goes to the completion handler and is also bundled with
        // the subscription, so closing the run disposes it.
        final Disposable2 work = lazyComponentHolder.getDisposable();
        LensPrefetchCompletionHandler completionHandler = new LensPrefetchCompletionHandler(this, startTime, work, consumer);
        // Errors go to RxFunctions.ON_ERROR and completion to an empty action, so the callback
        // hears only from the completion handler.
        DisposeOnClose compositeAttachment = new DisposeOnClose(map.subscribe(completionHandler::accept, RxFunctions.ON_ERROR, RxFunctions.EMPTY_ACTION), work);
        attachments.add(compositeAttachment);
        // The Closeable disposes this run's bundle only; other runs and observers in attachments
        // are not touched.
        return () -> disposeRun(compositeAttachment);
    }

    /**
     * Logs and then disposes one run's bundle; called from the Closeable that run returns.
     */
    public static final void disposeRun(DisposeOnClose compositeAttachment) {
        Preconditions5.checkParameter(compositeAttachment, "$compositeAttachment");
        AbuseMonitoringLogger.dispatcher.debug("DefaultLensPrefetcher", "Disposing prefetch run");
        compositeAttachment.dispose();
    }

    @Override
    public final Closeable observe(LensesComponent.Lens lens, Consumer consumer) {
        Disposable2 disposable;
        Preconditions5.checkParameter(lens, "lens");
        Preconditions5.checkParameter(consumer, "callback");


        AbstractHandlerBase lensId = LensIds.parse(lens.getId());
        LensRepository repo = (LensRepository) this.onResult.map(lens.getGroupId());
        if (lensId instanceof NonBlankText && repo != null) {
            // Status updates go through PrefetchStatusMapper and reach the callback through
            // PrefetchStatusCallback; errors go to RxFunctions.ON_ERROR.
            disposable = PrefetchStatusStreams.observe(repo, (NonBlankText) lensId).switchMap(new PrefetchStatusMapper(this)).subscribe(new PrefetchStatusCallback(consumer), RxFunctions.ON_ERROR, RxFunctions.EMPTY_ACTION);

            attachments.add(disposable);
        } else {
            disposable = EmptyQueueDisposable.INSTANCE;
        }
        Preconditions5.checkExpression(disposable, "override fun observe(len\u2026dispose()\n        }\n    }");
        Disposable2 attachment = disposable;
        // Closing disposes the status subscription, or EmptyQueueDisposable.INSTANCE when no lens
        // was observed.
        return () -> disposeLensObserver(lens, attachment);

    }

    /**
     * Logs the lens and disposes its status subscription; called from the Closeable that observe
     * returns.
     */
    public static final void disposeLensObserver(LensesComponent.Lens lens, Disposable2 disposable2) {
        Preconditions5.checkParameter(lens, "$lens");
        Preconditions5.checkParameter(disposable2, "$attachment");
        AbuseMonitoringLogger.dispatcher.debug("DefaultLensPrefetcher", "Disposing prefetch status observer for: [" + lens + "]");
        disposable2.dispose();
    }

}
