// Stand-in for RxLife's ObservableLife (RxLife is not served): an Observable whose subscriptions end
// with a Scope. It changes no threads; callers observe on the main thread themselves. Errors go to an
// OnError, which gets them as com.network.ErrorInfo.
package com.rxjava.rxlife;

import com.network.OnError;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class ObservableLife<T> {
    private final Observable<T> upstream;
    private final Scope scope;

    ObservableLife(Observable<T> upstream, Scope scope) {
        this.upstream = upstream;
        this.scope = scope;
    }

    public Disposable subscribe(Consumer<? super T> onNext) {
        return bind(upstream.subscribe(onNext));
    }

    public Disposable subscribe(Consumer<? super T> onNext, OnError onError) {
        return bind(upstream.subscribe(onNext, onError));
    }

    private Disposable bind(Disposable disposable) {
        scope.onScopeStart(disposable);
        return disposable;
    }
}
