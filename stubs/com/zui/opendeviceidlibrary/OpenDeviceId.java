// Stand-in for Lenovo/ZUI's open device id library (com.zui.opendeviceidlibrary.OpenDeviceId),
// which no registry serves: the service is never there, so it is not supported and has no OAID.
package com.zui.opendeviceidlibrary;

public class OpenDeviceId {

    /** Called once the id service is bound, with the connection status and this instance. */
    public interface CallBack<T> {
        void serviceConnected(T status, OpenDeviceId openDeviceId);
    }

    public boolean isSupported() { return false; }

    public String getOAID() { return null; }

    public void shutdown() {}
}
