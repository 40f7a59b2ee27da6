/*
 * Receives the map's camera-move-canceled callback from a Parcel and, for transaction code 1,
 * clears the pending camera move held by the controller host's camera handler.
 */
package app.maps.listeners;

import android.os.Parcel;

import com.google.android.gms.maps.internal.zzr;

import app.map.listeners.MapController;

public final class CameraMoveCanceledStub extends com.google.android.gms.internal.clearcut.n_2 implements zzr {
    public final MapController listener;
    public CameraMoveCanceledStub(MapController mapController) {
        super("com.google.android.gms.maps.internal.IOnCameraMoveCanceledListener", 4);
        listener = mapController;
    }

    @Override
    public final boolean e1(int code, Parcel data, Parcel reply) {
        if (code == 1) {
            listener.host.getCameraHandler().pendingCameraMove = null;
            reply.writeNoException();
            return true;
        }
        // Any other code is reported as unhandled.
        return false;
    }
}
