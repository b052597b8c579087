/*
 * Tracks whether the device has a validated internet connection and broadcasts each change over
 * LiveEventBus under network_changed. checkNetwork reads the active network's capabilities through
 * the static ConnectivityManager and counts it as connected only with both internet and validated
 * capabilities. The result lives in a shared AtomicBoolean. NetworkStateCallback reruns the check
 * on availability, loss or capability changes.
 */
package net.dorraro;

import app.device.util.DeviceInfoUtils;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NetworkStatus {

    /**
     * Must be assigned before checkNetwork is useful; while it is null every check yields
     * disconnected.
     */
    public static ConnectivityManager connectivityManager;

    public static NetworkStateCallback listener;

    /**
     * Starts as true, so a first check that finds no usable network posts false.
     */
    public static final AtomicBoolean connected = new AtomicBoolean(true);

    public static void checkNetwork() {
        boolean oldStatus = connected.get();
        // Defaults to disconnected: a missing manager, network or capabilities, or any exception,
        // all leave it false.
        boolean newStatus = false;

        try {
            ConnectivityManager cm = connectivityManager;
            if (cm != null) {
                Network network = cm.getActiveNetwork();
                if (network != null) {
                    NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
                    if (capabilities != null) {
                        if (capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                            if (capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                                newStatus = true;
                            } else {
                                DeviceInfoUtils.logDebug("网络未验证");
                            }
                        } else {
                            DeviceInfoUtils.logDebug("网络无互联网连接能力");
                        }
                    }
                }
            }
        } catch (Exception e) {
            DeviceInfoUtils.logError("检查网络连接状态失败", e);
        }

        // Posts only when the state differs from the stored one, so repeated callbacks with the
        // same result send nothing.
        if (oldStatus != newStatus) {
            connected.set(newStatus);
            DeviceInfoUtils.logDebug("网络状态更新: " + newStatus);
            LiveEventBus.get("network_changed").post(newStatus);
        }
    }

    /**
     * Re-checks the state whenever the system reports a network change.
     */
    public static class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
        @Override
        public void onAvailable(Network network) {
            checkNetwork();
        }

        @Override
        public void onLost(Network network) {
            checkNetwork();
        }

        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
            checkNetwork();
        }
    }
}
