// Stand-in for RxLife's Kotlin `life` extensions (RxLife is not served).
package com.rxjava.rxlife

import androidx.lifecycle.LifecycleOwner
import io.reactivex.Observable

/** Subscriptions end when the owner is destroyed. */
fun <T> Observable<T>.life(owner: LifecycleOwner): ObservableLife<T> = ObservableLife(this, RxLife.scope(owner))

/** Subscriptions end with the scope (a ScopeViewModel: when it is cleared). */
fun <T> Observable<T>.life(scope: Scope): ObservableLife<T> = ObservableLife(this, scope)
