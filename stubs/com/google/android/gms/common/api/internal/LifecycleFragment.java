package com.google.android.gms.common.api.internal;

import lifecycle.LifecycleCallback;

/**
 * Stand-in for Google Play Services' LifecycleFragment (play-services-basement, not served by any
 * registry): a fragment that its host hands named lifecycle callbacks to.
 */
public interface LifecycleFragment {
    void addCallback(String key, LifecycleCallback callback);
}
