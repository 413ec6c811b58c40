/*
 * Two methods over a buffer, a length and an offset; only e returns an int or throws IOException.
 */
package com.google.android.gms.internal.ads;

import java.io.IOException;

public interface L1 {
    int e(VK0 decodeBuffer, int length, boolean allowEndOfInput, int offset) throws IOException;

    void f(mg0 encodeBuffer, int length, int offset);
}
