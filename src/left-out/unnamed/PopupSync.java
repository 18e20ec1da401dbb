/*
 * Keeps a host node's effect child in step with the configuration read from the host's node
 * locals. The kind fixed at construction picks the body: kind 0 only reads the configuration, and
 * every other kind runs the sync branch. The sync branch detaches the effect when no configuration
 * is found. It builds and attaches an effect when a configuration exists but none is attached.
 * Each new effect gets a kind-0 instance over the same host.
 */
package unnamed;

public final class PopupSync extends AbstractLambda implements Function0 {
    public final int kind;
    public final EffectHostNode owner;

    public PopupSync(EffectHostNode owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0, negatives included, reaches the default sync branch.
        int i = this.kind;
        EffectHostNode host = this.owner;
        switch (i) {
            case 0:
                EffectConfig config = (EffectConfig) NodeLocals.read(host, EffectLocals.configuration);
                return NodeLocals.defaultValue;
            default:
                EffectConfig config2 = (EffectConfig) NodeLocals.read(host, EffectLocals.configuration);
                EffectNode effect = host.effect;
                // Detach the effect once no configuration is provided, attach one when it appears
                if (config2 == null) {
                    if (effect != null) {
                        host.detach(effect);
                    }
                } else if (effect == null) {
                    // The new effect's callback and its Function0 are both built with kind 0 over
                    // this host, so calling that Function0 runs the configuration-read case.
                    int defaultKind = 0;
                    HostCallback callback = new HostCallback(defaultKind, host);
                    PopupSync popupSync = new PopupSync(host, defaultKind);
                    InteractionChannel source = host.interactionSource;
                    boolean bounded = host.bounded;
                    float radius = host.radius;
                    ProvidedLocal defaultLocal = EffectDefaults.defaultLocal;
                    // EffectMode.platformEffects alone picks the node class; both classes get the
                    // same source, bounded flag, radius and the two functions.
                    if (EffectMode.platformEffects) {
                        effect = new PlatformEffectNode(source, bounded, radius, callback, popupSync);
                    } else {
                        effect = new BasicEffectNode(source, bounded, radius, callback, popupSync);
                    }
                    // host.effect is set only after attach, so a later run sees a non-null effect
                    // and builds no second one. When config and effect are both present, or both
                    // absent, a run changes nothing.
                    host.attach(effect);
                    host.effect = effect;
                }
                return UnitValue.INSTANCE;
        }
    }
}
