package app.maps.listeners;

import android.os.Parcel;

import com.google.android.gms.maps.internal.zzr;

import app.map.listeners.MapController;

/**
 * Binder stub for the camera-move-canceled callback.
 */
public final class CameraMoveCanceledStub extends com.google.android.gms.internal.clearcut.n_2 implements zzr {
    public final MapController listener;
    public CameraMoveCanceledStub(MapController mapController) {
        super("com.google.android.gms.maps.internal.IOnCameraMoveCanceledListener", 4);
        listener = mapController;
    }

    @Override
    public final boolean e1(int i, Parcel parcel, Parcel parcel2) {
        if (i == 1) {
            // Cancel clears the pending camera move rather than calling a handler method.
            listener.host.getCameraHandler().pendingCameraMove = null;
            parcel2.writeNoException();
            return true;
        }
        return false;
    }
}
