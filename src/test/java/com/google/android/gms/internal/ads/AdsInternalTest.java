/*
 * Exercises the ads helpers without a real SDK: a recording t00 captures what o00 passes to its
 * loader, an inline L1 writes each call's arguments to a string, and a parcel is built by hand
 * with ParcelWriter and read back.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import client.RequestParcel;
import parcelable.ParcelWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsInternalTest {

    /**
     * Keeps the arguments of the last b call so the test can call the bridge itself, in place of a
     * loader.
     */
    private static final class RecordingLoader implements t00 {
        RequestParcel request;
        String adUnitId;
        u00 adErrorInfo;
        n00 bridge;

        @Override
        public boolean a() {
            return true;
        }

        @Override
        public void b(RequestParcel request, String adUnitId, u00 adErrorInfo, n00 bridge) {
            this.request = request;
            this.adUnitId = adUnitId;
            this.adErrorInfo = adErrorInfo;
            this.bridge = bridge;
        }
    }

    @Test
    public void o00LoadsThroughTheLoaderAndReadsBackTheResponseId() {
        RecordingLoader loader = new RecordingLoader();
        o00 wrapper = new o00(loader, "unit-1");
        RequestParcel request = new RequestParcel();
        // e is expected true with this loader, whose a returns true.
        assertTrue(wrapper.e());

        wrapper.d(request, 7);
        assertSame(request, loader.request);
        assertEquals("unit-1", loader.adUnitId);
        // The int given to d reaches the loader inside a u00.
        assertEquals(7, loader.adErrorInfo.a);
        // The lambda implements RemoteResponseInfo; calling the captured bridge delivers it as a
        // finished load would.
        loader.bridge.a(() -> "response-1");
        assertEquals("response-1", wrapper.a());
        assertEquals("response-1", wrapper.b());

        wrapper.d(request, 7);
        // A new d call is expected to clear the earlier id before any callback arrives.
        assertNull(wrapper.a());
        // A getResponseId that throws RemoteException must leave both a and b null rather than
        // fail the test.
        loader.bridge.a(() -> {
            throw new RemoteException();
        });
        assertNull(wrapper.a());
        assertNull(wrapper.b());
    }

    @Test
    public void i1ForwardsWithTrailingZero() throws Exception {
        VK0 decodeBuffer = new VK0();
        mg0 encodeBuffer = new mg0();
        StringBuilder calls = new StringBuilder();
        L1 input = new L1() {
            @Override
            public int e(VK0 buffer, int length, boolean allowEndOfInput, int offset) {
                // Appends whether the buffer is the test's own, then length, flag and offset.
                calls.append(buffer == decodeBuffer).append(length).append(allowEndOfInput).append(offset).append(';');
                return 42;
            }

            @Override
            public void f(mg0 buffer, int length, int offset) {
                calls.append(buffer == encodeBuffer).append(length).append(offset);
            }
        };
        assertEquals(42, I1.a(input, decodeBuffer, 5, true));
        I1.b(input, encodeBuffer, 6);
        // Read as: e got the same decode buffer, 5, true and offset 0; f got the same encode
        // buffer, 6 and offset 0.
        assertEquals("true5true0;true60", calls.toString());
    }

    @Test
    public void llComesBackThroughItsCreatorSkippingUnknownFields() {
        Bundle bundle = new Bundle();
        bundle.putString("key", "value");
        Parcel parcel = Parcel.obtain();
        new ll("name", bundle).writeToParcel(parcel, 0);
        new ll(null, bundle).writeToParcel(parcel, 0);
        // A third record written by hand: field 9 is unknown, field 1 follows it and field 2 is
        // missing.
        int start = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeString(parcel, 9, "unknown", false);
        ParcelWriter.writeString(parcel, 1, "known", false);
        ParcelWriter.finishHeader(parcel, start);
        parcel.setDataPosition(0);

        ll first = ll.CREATOR.createFromParcel(parcel);
        ll second = ll.CREATOR.createFromParcel(parcel);
        ll third = ll.CREATOR.createFromParcel(parcel);
        assertEquals("name", first.e);
        assertEquals("value", first.f.getString("key"));
        assertNull(second.e);
        assertEquals("value", second.f.getString("key"));
        assertEquals("known", third.e);
        assertNull(third.f);
        // Reading ends exactly at the data size, so every record, the skipped field included, was
        // consumed in full.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        assertEquals(2, ll.CREATOR.newArray(2).length);
        parcel.recycle();
    }
}
