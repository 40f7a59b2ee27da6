/*
 * Handles the camera-move-started callback from a Parcel: transaction code 1 is passed on to the
 * controller host's camera handler.
 */
package app.maps.listeners;

import android.os.Parcel;

import com.google.android.gms.maps.internal.zzv;

import app.map.listeners.MapController;

public final class CameraMoveStartedStub extends com.google.android.gms.internal.clearcut.n_2 implements zzv {
    public final MapController listener;
    public CameraMoveStartedStub(MapController mapController) {
        super("com.google.android.gms.maps.internal.IOnCameraMoveStartedListener", 4);
        listener = mapController;
    }

    @Override
    public final boolean e1(int code, Parcel data, Parcel reply) {
        if (code == 1) {
            // The int argument is read and dropped; it must be consumed before enforceNoDataAvail,
            // which throws if unread data remains.
            data.readInt();
            data.enforceNoDataAvail();
            listener.host.getCameraHandler().onCameraMoveStarted();
            reply.writeNoException();
            return true;
        }
        return false;
    }
}
