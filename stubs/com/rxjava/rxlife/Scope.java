// Stand-in for RxLife's Scope (RxLife is not served): something that ends, taking the streams
// started in it along.
package com.rxjava.rxlife;

import io.reactivex.disposables.Disposable;

public interface Scope {
    /** The given subscription is disposed when this scope ends (at once if it already has). */
    void onScopeStart(Disposable disposable);
}
