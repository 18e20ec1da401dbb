/*
 * Defines the Consent navigation key as one shared instance with a kotlinx.serialization object
 * serializer. Encoding stores only the serial name, and decoding yields INSTANCE again. The
 * serializer is built on the first serializer() call and then cached, and equality treats every
 * Consent as equal.
 */
package com.dranotix.player.ui.navigation;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.ObjectSerializer;
import unnamed.ScreenSerializerInitializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class Consent extends AppNavKey {
    public static final Consent INSTANCE;
    public static final int $stable = 0;
    private static final Lazy cachedSerializer$delegate;

    private Consent() {
        super(false, 1, null);
    }

    /**
     * Builds a fresh serializer on each call. createSerializer exposes this, whereas serializer()
     * returns the cached one.
     */
    private static final KSerializer buildSerializer() {
        return new ObjectSerializer("com.dranotix.player.ui.navigation.Consent", INSTANCE, new Annotation[0]);
    }

    public static final KSerializer createSerializer() {
        return buildSerializer();
    }

    private final KSerializer getCachedSerializer() {
        return (KSerializer) cachedSerializer$delegate.getValue();
    }

    public final KSerializer serializer() {
        return getCachedSerializer();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof Consent) && true;
    }

    @Override
    public int hashCode() {
        return 1848197663;
    }

    @Override
    public String toString() {
        return "Consent";
    }

    static {
        Consent consent = new Consent();
        INSTANCE = consent;
        // PUBLICATION mode lets concurrent first calls each run the initializer, but all callers
        // then see the single value published first.
        cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ScreenSerializerInitializer(9));
    }
}
