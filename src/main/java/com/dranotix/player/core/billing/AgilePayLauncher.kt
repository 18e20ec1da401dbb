package com.dranotix.player.core.billing

import android.content.Context
import com.dranotix.player.R
import com.dranotix.player.data.remote.api.SubmitOrderResponse
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import unnamed.PayCancelled
import unnamed.PayGateway
import unnamed.PayLaunchError
import unnamed.PayLaunchResult
import unnamed.PayLaunched
import unnamed.WechatNotConfigured

/**
 * The app's payment launcher: reads the Alipay SDK's answers (through AgilePay) and sends WeChat pay requests with
 * the WeChat open SDK. A launch result never means paid; the order is paid when the server's payment query says so.
 */
@Singleton
class AgilePayLauncher @Inject constructor(
    @ApplicationContext private val context: Context,
) : PayGateway {

    override fun alipayResult(resultStatus: String?, memo: String?): PayLaunchResult = when (resultStatus) {
        // 9000 paid, 8000 being processed, 6004 outcome unknown: in each case the server decides.
        "9000", "8000", "6004" -> PayLaunched
        "6001" -> PayCancelled
        else -> PayLaunchError(resultStatus?.toIntOrNull() ?: -1, memo?.takeIf { it.isNotEmpty() } ?: "支付失败")
    }

    /**
     * Sends a WeChat PayReq built from the order's wechatPayPrepayJson. Without an app id (string resource
     * wechat_app_id) it gives [WechatNotConfigured].
     */
    override fun launchWechat(submit: SubmitOrderResponse): PayLaunchResult {
        val appId = context.getString(R.string.wechat_app_id)
        if (appId.isBlank()) {
            return WechatNotConfigured()
        }
        val prepayJson = submit.wechatPayPrepayJson
        if (prepayJson.isNullOrEmpty()) {
            return PayLaunchError(-1, "缺少微信预支付参数")
        }
        val sign = try {
            @Suppress("UNCHECKED_CAST")
            val serializer = `AgilePayLauncher$WechatPaymentSign`.Companion.serializer() as KSerializer<`AgilePayLauncher$WechatPaymentSign`>
            Json.decodeFromString(serializer, prepayJson)
        } catch (e: IllegalArgumentException) {
            // SerializationException included
            return PayLaunchError(-1, "微信预支付参数无效")
        }
        val api = WXAPIFactory.createWXAPI(context, appId, true)
        api.registerApp(appId)
        if (!api.isWXAppInstalled) {
            return PayLaunchError(-2, "未安装微信")
        }
        val request = PayReq().apply {
            this.appId = sign.appId ?: appId
            partnerId = sign.partnerId
            prepayId = sign.prePayId
            packageValue = sign.packageName
            nonceStr = sign.randomStr
            timeStamp = sign.timeStamp
            this.sign = sign.sign
        }
        return if (api.sendReq(request)) PayLaunched else PayLaunchError(-3, "微信支付调起失败")
    }
}
