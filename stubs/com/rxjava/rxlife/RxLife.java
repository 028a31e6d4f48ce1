// Stand-in for RxLife (RxJava 2 flavour; not served): ties a stream to a LifecycleOwner, disposing it
// when the owner is destroyed.
package com.rxjava.rxlife;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.ObservableConverter;

public final class RxLife {

    private RxLife() {
    }

    /** For Observable.as(...): the result subscribes like an Observable and ends at ON_DESTROY. */
    public static <T> ObservableConverter<T, ObservableLife<T>> as(LifecycleOwner owner) {
        Scope scope = scope(owner);
        return upstream -> new ObservableLife<>(upstream, scope);
    }

    static Scope scope(LifecycleOwner owner) {
        return disposable -> onMain(() -> {
            Lifecycle lifecycle = owner.getLifecycle();
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                disposable.dispose();
                return;
            }
            lifecycle.addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        disposable.dispose();
                        source.getLifecycle().removeObserver(this);
                    }
                }
            });
        });
    }

    // Lifecycle observers may only be added on the main thread.
    private static void onMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
