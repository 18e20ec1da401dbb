/*
 * Builds mutable HashMaps from one to five key-value pairs, each overload sizing the map to its
 * pair count and inserting the pairs left to right.
 */
package com.prisavia.analytics.utils;

import java.util.HashMap;
import java.util.Map;

public class Maps {

    /**
     * 最多支持5个
     */
    public static Map<String, Object> of(
            String key1, Object value1,
            String key2, Object value2,
            String key3, Object value3,
            String key4, Object value4,
            String key5, Object value5) {
        // Pairs are put in order, so a repeated key keeps the later value: of("a", 1, "b", 2, "a",
        // 5, ...) maps a to 5 and holds fewer than five entries.
        HashMap<String, Object> map = new HashMap<>(5);
        map.put(key1, value1);
        map.put(key2, value2);
        map.put(key3, value3);
        map.put(key4, value4);
        map.put(key5, value5);
        return map;
    }
    /**
     * Each overload returns a plain HashMap of its arguments; null keys and values are accepted,
     * and the caller may modify the returned map.
     */
    public static Map<String, Object> of(
            String key1, Object value1,
            String key2, Object value2) {
        HashMap<String, Object> map = new HashMap<>(2);
        map.put(key1, value1);
        map.put(key2, value2);
        return map;
    }
    public static Map<String, Object> of(
            String key1, Object value1,
            String key2, Object value2,
            String key3, Object value3) {
        HashMap<String, Object> map = new HashMap<>(3);
        map.put(key1, value1);
        map.put(key2, value2);
        map.put(key3, value3);
        return map;
    }

    public static Map<String, Object> of(
            String key1, Object value1,
            String key2, Object value2,
            String key3, Object value3,
            String key4, Object value4) {
        HashMap<String, Object> map = new HashMap<>(4);
        map.put(key1, value1);
        map.put(key2, value2);
        map.put(key3, value3);
        map.put(key4, value4);
        return map;
    }

    /**
     * Single-pair form; its map starts with capacity 1 and grows like any HashMap if more entries
     * are added later.
     */
    public static Map<String, Object> of(
            String key, Object value) {
        HashMap<String, Object> map = new HashMap<>(1);
        map.put(key, value);
        return map;
    }
}
