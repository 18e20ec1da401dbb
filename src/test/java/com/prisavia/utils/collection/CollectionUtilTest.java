/*
 * Checks that CollectionUtil.isEquals compares two sets through the given comparator, so that
 * compareToIgnoreCase makes {a, B} equal to {A, b} while compareTo does not, and that a null
 * comparator throws IllegalStateException.
 */
package com.prisavia.utils.collection;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class CollectionUtilTest {

    @Test
    public void isEqualsUsesComparatorAndRequiresIt() {
        Set<String> names = new HashSet<>(Set.of("a", "B"));
        Set<String> other = new HashSet<>(Set.of("A", "b"));

        assertTrue(CollectionUtil.isEquals(names, other, String::compareToIgnoreCase));
        assertFalse(CollectionUtil.isEquals(names, other, String::compareTo));
        assertThrows(IllegalStateException.class, () -> CollectionUtil.isEquals(names, other, null));
    }
}
