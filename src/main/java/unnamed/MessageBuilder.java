package unnamed;

/**
 * hashCode and toString steps of the generated data-class methods (PayOption, SubscriptionDto,
 * SubmitOrderResponse, SubscriptionCheckRequest).
 */
public final class MessageBuilder {
    private MessageBuilder() {
    }

    /** The inlined layouts' key-hash step: remembers the hash and writes it into the node through setter. */
    public static void setCompositeKeyHash(int hash, androidx.compose.runtime.Composer composer, int value,
            kotlin.jvm.functions.Function2 setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }

    public static void applyKeyHash(int hash, androidx.compose.runtime.Composer composer, int value,
            kotlin.jvm.functions.Function2 setter) {
        setCompositeKeyHash(hash, composer, value, setter);
    }

    public static int combineHash(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }
}
