/*
 * Each size is first written as a placeholder int and patched once its value is written, so every
 * beginHeader needs exactly one finishHeader.
 */
package parcelable;

import android.os.Bundle;
import android.os.Parcel;

/**
 * Writes an object as a size followed by its fields; each field is its id, its size and its value.
 * A null value written anyway has size 0.
 */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    public static int beginHeader(Parcel parcel) {
        // Reserves the slot; the returned position is just past it, which finishHeader relies on.
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /**
     * Puts the size of what was written since start into the int that beginHeader left before it.
     */
    public static void finishHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // start - 4 is the slot, since an int takes 4 bytes; for example, start 8 and end 20 patch
        // size 12 at position 4, then writing resumes at 20.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
        // With writeNull false a null value writes nothing, not even its id.
        if (value == null && !writeNull) return;
        int start = beginField(parcel, id);
        if (value != null) parcel.writeString(value);
        finishHeader(parcel, start);
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value, boolean writeNull) {
        if (value == null && !writeNull) return;
        int start = beginField(parcel, id);
        if (value != null) parcel.writeBundle(value);
        finishHeader(parcel, start);
    }

    private static int beginField(Parcel parcel, int id) {
        parcel.writeInt(id);
        return beginHeader(parcel);
    }
}
