/*
 * Defines the Profile navigation key as one shared instance with a kotlinx.serialization object
 * serializer that is built on first use and reused. Decoding always gives INSTANCE. equals,
 * hashCode and toString treat Profile as a single value.
 */
package com.dranotix.player.ui.navigation;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.ObjectSerializer;
import unnamed.RouteSerializerInitializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class Profile extends AppNavKey {
    public static final Profile INSTANCE;
    public static final int $stable = 0;
    private static final Lazy cachedSerializer$delegate;

    private Profile() {
        super(true, null);
    }

    /**
     * Each call builds a new serializer. serializer() goes through the lazy cache instead.
     */
    private static final KSerializer buildSerializer() {
        return new ObjectSerializer("com.dranotix.player.ui.navigation.Profile", INSTANCE, new Annotation[0]);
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
        return (other instanceof Profile) && true;
    }

    @Override
    public int hashCode() {
        // A fixed hash matches equals, under which all Profile objects are equal.
        return 587271086;
    }

    @Override
    public String toString() {
        return "Profile";
    }

    static {
        Profile profile = new Profile();
        INSTANCE = profile;
        // INSTANCE exists before the lazy delegate is created. PUBLICATION lets racing first calls
        // build serializers, but they all see one stored value.
        cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteSerializerInitializer(20));
    }
}
