/*
 * Defines the Feedback navigation key as a singleton with a lazily cached object serializer.
 * Serializing writes just its serial name, and deserializing returns INSTANCE. Equality, hashing
 * and toString all treat Feedback as one value, whatever instance is compared.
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
public final class Feedback extends AppNavKey {
    public static final Feedback INSTANCE;
    public static final int $stable = 0;
    private static final Lazy cachedSerializer$delegate;

    private Feedback() {
        super(true, null);
    }

    /**
     * Each call creates a new ObjectSerializer. Only the lazy delegate behind serializer() keeps
     * one.
     */
    private static final KSerializer buildSerializer() {
        return new ObjectSerializer("com.dranotix.player.ui.navigation.Feedback", INSTANCE, new Annotation[0]);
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
        return (other instanceof Feedback) && true;
    }

    @Override
    public int hashCode() {
        // A fixed hash keeps hashCode consistent with equals, which accepts any Feedback.
        return 1836296736;
    }

    @Override
    public String toString() {
        return "Feedback";
    }

    static {
        Feedback feedback = new Feedback();
        INSTANCE = feedback;
        // Under PUBLICATION the initializer may run more than once if first accesses race, but
        // only one serializer is kept.
        cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ScreenSerializerInitializer(11));
    }
}
