package com.google.android.gms.maps.internal;

import android.os.IInterface;

/**
 * Stand-in for Google Maps' obfuscated listener interface {@code zzv} (Play Services is not
 * served), the camera-move-started listener's binder interface. It declares nothing.
 */
public interface zzv extends IInterface {
}
