/*
 * A parcelable pair of a string and a bundle, written as fields 1 and 2 between a header start and
 * its finish.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import parcelable.ParcelWriter;
import parcelable.ParcelableBase;

public final class ll extends ParcelableBase {
    public static final Parcelable.Creator<ll> CREATOR = new ml();
    public final String e;
    public final Bundle f;

    public ll(String e, Bundle f) {
        this.e = e;
        this.f = f;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned start position is needed by finishHeader, so every field write must sit
        // between these two calls.
        int headerStart = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeString(parcel, 1, this.e, false);
        ParcelWriter.writeBundle(parcel, 2, this.f, false);
        ParcelWriter.finishHeader(parcel, headerStart);
    }
}
