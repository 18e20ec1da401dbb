package unnamed;

/**
 * hashCode and toString steps of the generated data-class methods (PayOption, SubscriptionDto,
 * SubmitOrderResponse, SubscriptionCheckRequest).
 */
public final class MessageBuilder {
    private MessageBuilder() {
    }

    public static int combineHash(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    public static int b(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }
}
