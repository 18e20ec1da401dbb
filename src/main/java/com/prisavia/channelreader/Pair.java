/*
 * Immutable holder for two values, created only through of(), with equals and hashCode based on
 * both values and a null value matching only null.
 */
package com.prisavia.channelreader;

final class Pair<A, B> {
    private final A mFirst;
    private final B mSecond;

    private Pair(A first, B second) {
        this.mFirst = first;
        this.mSecond = second;
    }

    public static <A, B> Pair<A, B> of(A a, B b) {
        return new Pair<A, B>(a, b);
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        // Type arguments are erased at runtime, so two Pairs with equal values are equal whatever
        // their declared generic types.
        if (o == null || getClass() != o.getClass()) return false;

        Pair<?, ?> pair = (Pair<?, ?>) o;

        if (mFirst == null) {
            if (pair.mFirst != null) {
                return false;
            }
        } else if (!mFirst.equals(pair.mFirst)) {
            return false;
        }
        if (mSecond == null) {
            if (pair.mSecond != null) {
                return false;
            }
        } else if (!mSecond.equals(pair.mSecond)) {
            return false;
        }
        return true;
    }

    public A getFirst() {
        return mFirst;
    }

    public B getSecond() {
        return mSecond;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // With a null first value and a second value hashing to 5, the result is 31*(31*1+0)+5 =
        // 966.
        result = prime * result + (mFirst == null ? 0 : mFirst.hashCode());
        result = prime * result + (mSecond == null ? 0 : mSecond.hashCode());
        return result;
    }
}
