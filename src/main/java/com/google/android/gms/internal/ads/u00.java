/*
 * Wraps a single package-private int fixed at construction.
 */
package com.google.android.gms.internal.ads;

public final class u00 {
    final int a;

    u00(int a) {
        this.a = a;
    }
}
