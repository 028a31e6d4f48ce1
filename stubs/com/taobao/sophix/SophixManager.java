// Stand-in for the Aliyun Sophix hot-fix SDK (not served): there is no patch service here, so
// asking for a new patch finds none and nothing is loaded.
package com.taobao.sophix;

public class SophixManager {
    private static final SophixManager INSTANCE = new SophixManager();

    public static SophixManager getInstance() {
        return INSTANCE;
    }

    public void queryAndLoadNewPatch() {
    }
}
