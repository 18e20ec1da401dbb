package com.dranotix.player.ui.navigation

import kotlinx.serialization.Serializable

/**
 * WebView 全屏内容页。
 *
 * @param url   待加载的网页地址
 * @param title 页面标题
 */
@Serializable
data class WebContent(
    val url: String,
    val title: String,
) : AppNavKey(false)
