/*
 * The test's RecordingLoader implements it to capture what o00 passes to b.
 */
package com.google.android.gms.internal.ads;

import client.RequestParcel;

/**
 * The ad loader that o00's caller hands in.
 */
public interface t00 {
    boolean a();

    void b(RequestParcel request, String adUnitId, u00 adErrorInfo, n00 adCallbackBridge);
}
