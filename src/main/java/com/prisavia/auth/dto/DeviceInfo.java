/*
 * Gson model for the device part of an auth-check reply, exposing the registration channel
 * (regChannel) and current channel (curChannel).
 */
package com.prisavia.auth.dto;

import com.google.gson.annotations.SerializedName;

public class DeviceInfo {

    @SerializedName("regChannel")
    private String registerChannel;

    @SerializedName("curChannel")
    private String currentChannel;

    public String getCurrentChannel() {
        return currentChannel;
    }

    public String getRegisterChannel() {
        return registerChannel;
    }
}
