/*
 * Reading mirrors ParcelWriter: a size int comes before every value, and readHeader turns it into
 * the absolute end position of that value.
 */
package parcelable;

import android.os.Bundle;
import android.os.Parcel;

/**
 * Reads what {@link ParcelWriter} wrote.
 */
public final class ParcelReader {
    private ParcelReader() {
    }

    /**
     * Reads a size and returns the position where what it measures ends.
     */
    public static int readHeader(Parcel parcel) {
        int size = parcel.readInt();
        return parcel.dataPosition() + size;
    }

    public static int readId(Parcel parcel) {
        return parcel.readInt();
    }

    public static String readString(Parcel parcel) {
        // A size of 0 puts the end at the current position, which means null was written.
        return readHeader(parcel) == parcel.dataPosition() ? null : parcel.readString();
    }

    public static Bundle readBundle(Parcel parcel) {
        return readHeader(parcel) == parcel.dataPosition() ? null : parcel.readBundle();
    }

    public static void skip(Parcel parcel) {
        // Moves past a field's value by its size without parsing it.
        parcel.setDataPosition(readHeader(parcel));
    }
}
