/*
 * Declares a compliance strategy as a set of default boolean switches, one per device identifier,
 * location source or hardware attribute, plus one switch for whether the permission module must
 * permit first. Every default allows the item and requires no permit, so an implementation blocks
 * an item by overriding its method to return false.
 */
package com.prisavia.compliance.strategy;

/**
 * 合规策略
 */
public interface IComplianceStrategy {

    /**
     * 是否需要权限模块放行
     *
     * @return 是否
     */
    default boolean requirePolicyPermit() {
        // Returning false means a strategy that leaves this method alone needs no permit from the
        // permission module.
        return false;
    }

    default boolean allowMEID() {
        return true;
    }

    default boolean allowIMEI() {
        return true;
    }

    default boolean allowFineLocation() {
        return true;
    }

    default boolean allowCoarseLocation() {
        return true;
    }

    default boolean allowIpLocation() {
        return true;
    }

    default boolean allowSimIMEI0() {
        return true;
    }

    default boolean allowSimIMEI1() {
        return true;
    }

    default boolean allowMdidOAID() {
        return true;
    }

    default boolean allowMdidAAID() {
        return true;
    }

    default boolean allowMdidVAID() {
        return true;
    }

    default boolean allowGoogleAAID() {
        return true;
    }

    default boolean allowLocalIp() {
        return true;
    }

    default boolean allowMac() {
        return true;
    }

    default boolean allowAndroidId() {
        return true;
    }

    default boolean allowRAM() {
        return true;
    }

    default boolean allowStorage() {
        return true;
    }

    default boolean allowScreenSize() {
        return true;
    }

    default boolean allowBrand() {
        return true;
    }

    default boolean allowModel() {
        return true;
    }

    default boolean allowManufacturer() {
        return true;
    }

    default boolean allowSSID() {
        return true;
    }

    default boolean allowOSVersion() {
        return true;
    }
}
