package com.prisavia.auth.dto;

import unnamed.JsonName;

/**
 * Registration channel and current channel of the device, as reported by the server.
 */
public class DeviceInfo {

    @JsonName("regChannel")
    private String registerChannel;

    @JsonName("curChannel")
    private String currentChannel;

    public String getCurrentChannel() {
        return currentChannel;
    }

    public String getRegisterChannel() {
        return registerChannel;
    }
}
