package unnamed;

import com.dranotix.player.data.remote.api.PayOption;

/** The pay type of a pay option (PayType.fromOption). */
public final class PayChannelResolver {
    public static PayType fromOption(PayOption option) {
        return PayType.Companion.fromOption(option);
    }

    private PayChannelResolver() {
    }
}
