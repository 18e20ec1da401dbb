/*
 * A predicate that CollectionUtil.filter calls for each element; returning false removes the
 * element.
 */
package com.prisavia.utils.collection;

public interface Filter<T> {
    boolean accept(T data);
}
