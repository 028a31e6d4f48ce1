package com.zenrovo.mt.utils;

/**
 * Hands back the result of a background load (MtJsonParser) on the caller's thread.
 */
public interface MtCallback<T> {
    void callback(T t);
}
