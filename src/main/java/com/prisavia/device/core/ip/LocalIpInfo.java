package com.prisavia.device.core.ip;

import android.content.Context;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * 用于获取本机局域网IP
 */
public interface LocalIpInfo {

    /**
     * The interfaces are scanned again on every call, so the answer follows network changes.
     */
    static LocalIpInfo create(Context context) {
        return LocalIpInfo::readLocalIp;
    }

    /**
     * 获取本机IP
     */
    String getLocalIp();

    /**
     * Returns the first IPv4 address of an interface that is up and is not loopback, in
     * dotted form such as "192.168.1.23". Link-local addresses are skipped. With no such address,
     * or on any failure, the result is "".
     */
    private static String readLocalIp() {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!networkInterface.isUp() || networkInterface.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()
                            && !address.isLinkLocalAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return "";
    }
}
