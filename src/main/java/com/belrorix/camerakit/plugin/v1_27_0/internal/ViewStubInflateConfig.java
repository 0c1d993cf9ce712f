/*
 * Turns a stream of ViewStubs into a stream of inflated views. apply wraps the upstream in
 * switchMap, which keeps only the inner stream of the newest stub and disposes the one before, and
 * observeInflate builds the stream for one stub. Inflater work runs on the subscribing thread, and
 * every change to the view tree, including teardown, goes through runOnMain. The inflated view
 * passes from the swap to the teardown through a one-slot array that only main-thread code reads
 * or writes.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;

/**
 * Inflates a layout in place of each ViewStub of a stream (used with compose) and emits the view,
 * which must be of viewClass. With async set the view is created by the ViewInflater of
 * asyncLayoutInflaterFactory on the subscribing thread; otherwise the stub inflates itself. The
 * stub is swapped for the view on the main thread. When the subscription ends, removeOnDispose
 * puts the stub back in place of the view, and otherwise hideOnDispose hides the view. The last
 * flag is kept as given; no caller of this version sets it.
 */
public final class ViewStubInflateConfig implements ValueMapper2 {
    public final int layoutId;
    public final Class viewClass;
    public final boolean async;
    public final ValueMapper4 asyncLayoutInflaterFactory;
    public final Scheduler observeScheduler;
    public final boolean removeOnDispose;
    public final boolean hideOnDispose;
    public final boolean lastFlag;

    public ViewStubInflateConfig(int layoutId, Class viewClass, boolean async, ValueMapper4 asyncLayoutInflaterFactory,
            Scheduler observeScheduler, boolean removeOnDispose, boolean hideOnDispose, boolean lastFlag) {
        Preconditions5.checkNotNullParameter(viewClass, "viewClass");
        this.layoutId = layoutId;
        this.viewClass = viewClass;
        this.async = async;
        this.asyncLayoutInflaterFactory = asyncLayoutInflaterFactory;
        this.observeScheduler = observeScheduler;
        this.removeOnDispose = removeOnDispose;
        this.hideOnDispose = hideOnDispose;
        this.lastFlag = lastFlag;
    }

    @Override
    public final Object apply(Object upstream) {
        return ((Observable2) upstream).switchMap(new ViewStubMapper(this));
    }

    public final Observable2 observeInflate(ViewStub stub) {
        Preconditions5.checkNotNullParameter(stub, "viewStub");
        return new Inflation(this, stub);
    }

    static void runOnMain(Runnable action) {
        // Runs inline when already on the main looper, so a main-thread subscriber gets the view
        // before subscribe returns; from any other thread the action is queued.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            new Handler(Looper.getMainLooper()).post(action);
        }
    }

    static final class Inflation extends Observable3 {
        final ViewStubInflateConfig config;
        final ViewStub stub;

        Inflation(ViewStubInflateConfig config, ViewStub stub) {
            this.config = config;
            this.stub = stub;
        }

        @Override
        public final void subscribeActual(Subscriber2 observer) {
            View[] inflated = new View[1];
            // Handed out before any work so the caller can cancel at once; if disposal comes
            // before the swap, inflated[0] is still null and teardown does nothing.
            RunnableDisposable disposable = new RunnableDisposable(() -> runOnMain(() -> teardown(inflated[0])));
            observer.onSubscribe(disposable);
            ViewParent parent = this.stub.getParent();
            // A stub that was already inflated or removed has no parent, so it fails here with
            // onError instead of being inflated twice.
            if (!(parent instanceof ViewGroup)) {
                observer.onError(new IllegalStateException("ViewStub must have a non-null ViewGroup viewParent"));
                return;
            }
            View created;
            try {
                // async without a factory falls back to the stub inflating itself on the main
                // thread, which a null created signals below.
                if (this.config.async && this.config.asyncLayoutInflaterFactory != null) {
                    ViewInflater inflater = (ViewInflater) this.config.asyncLayoutInflaterFactory.map(this.stub.getContext());
                    created = inflater.inflate(this.config.layoutId, (ViewGroup) parent);
                } else {
                    created = null;
                }
            } catch (Throwable e) {
                ErrorReporter2.throwIfFatal(e);
                observer.onError(e);
                return;
            }
            runOnMain(() -> {
                // Disposal can land between the post and this runnable; this check keeps a
                // cancelled subscription off the view tree.
                if (disposable.isDisposed()) {
                    return;
                }
                View view;
                try {
                    view = created != null ? replace(created) : inflateStub();
                    // Checked after the swap, so on a mismatch the view already sits in the stub's
                    // place when onError is sent.
                    if (!this.config.viewClass.isInstance(view)) {
                        throw new ClassCastException(view + " is not a " + this.config.viewClass.getName());
                    }
                } catch (Throwable e) {
                    ErrorReporter2.throwIfFatal(e);
                    observer.onError(e);
                    return;
                }
                // Set before onNext so a dispose made from inside onNext still finds the view to
                // tear down.
                inflated[0] = view;
                observer.onNext(view);
            });
        }

        View inflateStub() {
            this.stub.setLayoutResource(this.config.layoutId);
            return this.stub.inflate();
        }

        // Puts the view where the stub is, as ViewStub.inflate does.
        View replace(View view) {
            ViewGroup parent = (ViewGroup) this.stub.getParent();
            if (parent == null) {
                throw new IllegalStateException("ViewStub must have a non-null ViewGroup viewParent");
            }
            // With no inflated id set on the stub, the view keeps the id from its own layout.
            if (this.stub.getInflatedId() != View.NO_ID) {
                view.setId(this.stub.getInflatedId());
            }
            int index = parent.indexOfChild(this.stub);
            parent.removeViewInLayout(this.stub);
            ViewGroup.LayoutParams params = this.stub.getLayoutParams();
            if (params != null) {
                parent.addView(view, index, params);
            } else {
                parent.addView(view, index);
            }
            return view;
        }

        void teardown(View view) {
            if (view == null) {
                return;
            }
            ViewParent parent = view.getParent();
            // The stub can go back only once it has no parent; it takes the view's index and
            // layout params, so a view at child index 2 is replaced by the stub at index 2.
            if (this.config.removeOnDispose && parent instanceof ViewGroup && this.stub.getParent() == null) {
                ViewGroup group = (ViewGroup) parent;
                int index = group.indexOfChild(view);
                group.removeViewInLayout(view);
                group.addView(this.stub, index, view.getLayoutParams());
            } else if (this.config.hideOnDispose) {
                view.setVisibility(View.GONE);
            }
        }
    }
}
