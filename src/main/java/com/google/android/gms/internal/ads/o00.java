/*
 * Holds the most recent response info for one ad unit id and starts new loads through the t00 it
 * wraps. d() clears the cached info, then passes the request, the unit id, a u00 built from the
 * code and an n00 bound to this wrapper to the loader. The static c() stores a response into a
 * wrapper. a() and b() read the response id from the cached info and give null when nothing is
 * cached.
 */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import client.RemoteResponseInfo;
import client.RequestParcel;
import logging.AdLogger;

public final class o00 {
    private final t00 adLoader;
    private final String adUnitId;
    private RemoteResponseInfo cachedResponseInfo;

    static void c(o00 wrapper, RemoteResponseInfo responseInfo) {
        wrapper.cachedResponseInfo = responseInfo;
    }

    public final synchronized String a() {
        String str = null;
        try {
            RemoteResponseInfo responseInfo = this.cachedResponseInfo;
            if (responseInfo != null) {
                str = responseInfo.getResponseId();
            }
        } catch (RemoteException e) {
            // A RemoteException from getResponseId is logged, and the method then returns null
            // instead of throwing.
            AdLogger.log("#007 Could not call remote method.", e);
        }
        return str;
    }

    public final synchronized String b() {
        String str = null;
        try {
            RemoteResponseInfo responseInfo = this.cachedResponseInfo;
            if (responseInfo != null) {
                str = responseInfo.getResponseId();
            }
        } catch (RemoteException e) {
            AdLogger.log("#007 Could not call remote method.", e);
        }
        return str;
    }

    public final synchronized void d(RequestParcel request, int code) {
        // Drop the previous response first so a() and b() return null rather than an old id until
        // c() sets a new one.
        this.cachedResponseInfo = null;
        u00 adErrorInfo = new u00(code);
        n00 adCallbackBridge = new n00(this);
        this.adLoader.b(request, this.adUnitId, adErrorInfo, adCallbackBridge);
    }

    public final synchronized boolean e() {
        return this.adLoader.a();
    }

    public o00(t00 adLoader, String adUnitId) {
        this.adLoader = adLoader;
        this.adUnitId = adUnitId;
    }
}
