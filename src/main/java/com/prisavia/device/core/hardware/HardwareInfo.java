/*
 * Declares getters for device identifiers, make and model, screen size, OS version, RAM and
 * storage.
 */
package com.prisavia.device.core.hardware;

public interface HardwareInfo {

    String getAndroidId();

    String getBrand();

    String getModel();

    String getManufacturer();

    String getScreenSize();

    int getOSVersion();

    long getRAM();

    long getStorage();
}
