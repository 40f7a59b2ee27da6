package com.google.android.gms.maps.internal;

import android.os.IInterface;

/**
 * Stand-in for Google Maps' obfuscated listener interface {@code zzr} (Play Services is not
 * served), the camera-move-canceled listener's binder interface. It declares nothing.
 */
public interface zzr extends IInterface {
}
