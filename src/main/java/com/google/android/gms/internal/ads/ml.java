/*
 * Reads a record in ParcelWriter's layout and passes field 1, a string, and field 2, a bundle, to
 * the ll constructor; any other id is skipped by its own size.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import parcelable.ParcelReader;

public final class ml implements Parcelable.Creator<ll> {
    @Override
    public final ll createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        String e = null;
        Bundle f = null;
        // Stops at the end the header gave; a field never seen stays null.
        while (parcel.dataPosition() < end) {
            switch (ParcelReader.readId(parcel)) {
                case 1:
                    e = ParcelReader.readString(parcel);
                    break;
                case 2:
                    f = ParcelReader.readBundle(parcel);
                    break;
                default:
                    ParcelReader.skip(parcel);
            }
        }
        return new ll(e, f);
    }

    @Override
    public final ll[] newArray(int size) {
        return new ll[size];
    }
}
