package unnamed;

/** The pay sheets switch map over PayType: ALIPAY 1, ALIPAY_QR 2, WECHAT 3, WECHAT_QR 4 (Alipay first, each in-app before its QR code). */
public final class PayChannelMappings {
    public static final int[] $SwitchMap$unnamed$PayChannel = new int[PayType.values().length];

    static {
        $SwitchMap$unnamed$PayChannel[PayType.ALIPAY.ordinal()] = 1;
        $SwitchMap$unnamed$PayChannel[PayType.ALIPAY_QR.ordinal()] = 2;
        $SwitchMap$unnamed$PayChannel[PayType.WECHAT.ordinal()] = 3;
        $SwitchMap$unnamed$PayChannel[PayType.WECHAT_QR.ordinal()] = 4;
    }

    private PayChannelMappings() {
    }
}
