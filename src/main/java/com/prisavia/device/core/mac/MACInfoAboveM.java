package com.prisavia.device.core.mac;

import java.net.NetworkInterface;

/**
 * From M on, WifiInfo only reports the placeholder 02:00:00:00:00:00, so the MAC is read from the
 * wlan0 interface instead. From R on the platform hides it from apps too, and the result is then
 * "".
 */
class MACInfoAboveM implements MACInfo {

    private static final String WIFI_INTERFACE = "wlan0";

    /**
     * Returns the address as lowercase hex pairs joined by ':', e.g. "a4:5e:60:c1:22:9f", or "" when
     * there is no wlan0 interface, no readable address, or any failure.
     */
    @Override
    public String getMac() {
        try {
            NetworkInterface networkInterface = NetworkInterface.getByName(WIFI_INTERFACE);
            if (networkInterface == null) {
                return "";
            }
            byte[] address = networkInterface.getHardwareAddress();
            if (address == null || address.length == 0) {
                return "";
            }
            StringBuilder mac = new StringBuilder();
            for (byte b : address) {
                if (mac.length() > 0) {
                    mac.append(':');
                }
                mac.append(String.format("%02x", b & 0xff));
            }
            return mac.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
