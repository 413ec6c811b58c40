/*
 * Ties one o00 to the loader's callback: a passes each response info to o00.c with that o00.
 */
package com.google.android.gms.internal.ads;

import client.RemoteResponseInfo;

public final class n00 {
    private final o00 wrapper;

    n00(o00 wrapper) {
        this.wrapper = wrapper;
    }

    /**
     * Called by the loader with the loaded response's info, which o00 then caches.
     */
    public final void a(RemoteResponseInfo responseInfo) {
        o00.c(this.wrapper, responseInfo);
    }
}
