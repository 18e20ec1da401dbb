/*
 * Callback that PrisaviaCentralParams runs once its parameters are initialised.
 */
package com.prisavia.central;

/**
 * PrisaviaCentralParams 初始化监听
 */
public interface PrisaviaCentralParamsInitListener {

    void onInit();
}
