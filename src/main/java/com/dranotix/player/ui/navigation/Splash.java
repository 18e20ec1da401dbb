package com.dranotix.player.ui.navigation;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.Serializable;
import unnamed.SerializerInitializer;

/**
 * Singleton key, equal by type only, with a constant hash code kept consistent with equals.
 */
@Serializable
public final class Splash extends AppNavKey {
    private static final Lazy cachedSerializer$delegate;
    public static final Splash INSTANCE = new Splash();
    public static final int $stable = 0;

    private Splash() {
        // Passes false to AppNavKey, like Consent and Lock.
        super(false, 1, null);
    }

    private static final KSerializer buildSerializer() {
        // Only reached through the lazy, once INSTANCE is set. The literal must follow a class
        // rename.
        return new ObjectSerializer("com.dranotix.player.ui.navigation.Splash", INSTANCE, new Annotation[0]);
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
        return (other instanceof Splash) && true;
    }

    @Override
    public int hashCode() {
        return 1904006082;
    }

    @Override
    public String toString() {
        return "Splash";
    }

    static {
        // PUBLICATION allows concurrent initializer runs but keeps a single serializer.
        cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerInitializer(0));
    }
}
