// Stand-in for RongCloud IMKit's DestructManager (not served): burn-after-reading mode, which this kit
// does not offer, so it is never active.
package io.rong.imkit.feature.destruct;

public class DestructManager {
    public static boolean isActive() {
        return false;
    }
}
