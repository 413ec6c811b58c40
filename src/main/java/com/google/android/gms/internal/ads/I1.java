/*
 * Two static helpers forward their arguments to methods e and f of the given L1, adding 0 as the
 * last argument.
 */
package com.google.android.gms.internal.ads;

import java.io.IOException;

public abstract class I1 {
    public static int a(L1 extractorInput, VK0 decodeBuffer, int length, boolean allowEndOfInput) throws IOException {
        return extractorInput.e(decodeBuffer, length, allowEndOfInput, 0);
    }

    public static void b(L1 extractorInput, mg0 encodeBuffer, int length) {
        extractorInput.f(encodeBuffer, length, 0);
    }
}
