/* Stand-in for Google Play services (location): hands on to Android's LocationManager, GPS provider. */
package com.google.android.gms.location;

public final class Priority {
    public static final int PRIORITY_HIGH_ACCURACY = 100;
}
