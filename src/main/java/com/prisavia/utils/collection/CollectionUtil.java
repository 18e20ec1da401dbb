package com.prisavia.utils.collection;

import com.prisavia.utils.Comparator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 集合工具类<br>
 * 包括集合差异比较/去重/过滤/交集/合并/去除空/并集
 */
public class CollectionUtil {
    /**
     * 集合差异<br>
     * <p>
     * 例如: <br>
     * 集合A: [1, 2, 3, 4, 5, 6, 7, 8]<br>
     * 集合B: [1, 2, 3, 4]<br>
     * 集合A与集合B的差异集合为[5, 6, 7, 8]
     *
     * @param set1 集合1
     * @param set2 集合2
     * @param <T>  集合数据类型
     * @return 集合1 - 集合2 的结果(返回一个新的List)
     */
    public static <T> List<T> difference(List<T> set1, List<T> set2) {
        // remove() takes out only the first equal element for each entry of set2, so duplicates
        // are counted. For example, [1, 1, 2] minus [1] gives [1, 2]. A null set1 gives an empty
        // list.
        List<T> result = new ArrayList<>();
        if (set1 != null) {
            result.addAll(set1);
        }
        if (set2 != null) {
            for (T t : set2) {
                result.remove(t);
            }
        }
        return result;
    }

    /**
     * 集合去重
     *
     * @param collection 需要去重的集合
     * @param <T>        集合数据类型
     * @return 去重后的集合(返回一个新的List)
     */
    public static <T> List<T> distinct(List<T> collection) {
        // Keeps the first occurrence and the original order. Each element is checked with
        // contains(), so cost grows with the square of the size.
        List<T> result = new ArrayList<>();
        if (collection != null) {
            for (T data : collection) {
                if (!result.contains(data)) {
                    result.add(data);
                }
            }
        }
        return result;
    }

    /**
     * 集合过滤
     *
     * @param collection 需要过滤的集合
     * @param filter     过滤器
     * @param <T>        过滤数据类型
     * @return 原collection
     */
    public static <T, C extends Collection<T>> C filter(C collection, Filter<T> filter) {
        // Changes the given collection in place, keeping elements for which accept returns true.
        // The collection must be non-null and its iterator must support remove().
        Iterator<T> iterator = collection.iterator();
        while (iterator.hasNext()) {
            T next = iterator.next();
            if (!filter.accept(next)) {
                iterator.remove();
            }
        }
        return collection;
    }

    /**
     * 获取两个集合的交集
     *
     * @param set1 集合1
     * @param set2 集合2
     * @param <T>  集合数据类型
     * @return 两个集合的交集(返回一个新的List)
     */
    public static <T> List<T> intersection(List<T> set1, List<T> set2) {
        // Keeps set1's order and duplicates. For example, [1, 1, 2] intersected with [1] gives [1,
        // 1].
        List<T> result = new ArrayList<>();
        if (set1 != null && set2 != null) {
            for (T t : set1) {
                if (set2.contains(t)) {
                    result.add(t);
                }
            }
        }
        return result;
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * 集合相等比较
     *
     * @param list1      集合1
     * @param list2      集合2
     * @param comparator 数据比较器
     * @param <T>        集合1数据类型
     * @param <R>        集合2数据类型
     * @return true 集合内数据相等, 否则false
     */
    public static <T, R> boolean isEquals(Set<T> list1, Set<R> list2, Comparator<T, R> comparator) {
        // Equal when every element of list1 uses up one matching element of list2 under the
        // comparator. Order does not matter.
        if (list1 == list2) {
            return true;
        }

        if (list1 == null || list2 == null || list1.size() != list2.size()) {
            return false;
        }

        if (comparator != null) {
            // Counts how many times each element appears in list2.
            Map<R, Integer> hashMap = new HashMap<>();
            for (R r : list2) {
                Integer integer = hashMap.get(r);
                hashMap.put(r, integer == null ? 1 : ++integer);
            }

            loop:
            for (T t : list1) {
                Set<Map.Entry<R, Integer>> entries = hashMap.entrySet();
                Iterator<Map.Entry<R, Integer>> iterator = entries.iterator();
                while (iterator.hasNext()) {
                    Map.Entry<R, Integer> entry = iterator.next();
                    R key = entry.getKey();
                    int value = entry.getValue();
                    // Identical references match without calling the comparator. A comparator
                    // result of 0 means a match. Each element scans the whole map.
                    if (t == key || comparator.compare(t, key) == 0) {
                        if (value == 1) {
                            iterator.remove();
                        } else {
                            hashMap.put(key, --value);
                        }
                        continue loop;
                    }
                }
                return false;
            }
            return hashMap.isEmpty();
        }
        // Reached only when the two sets are different objects of the same size. A null comparator
        // throws IllegalStateException.
        throw new IllegalStateException("Comparator cannot be null");
    }

    /**
     * Comparator adapter: 0 when equal, 1 otherwise. The first argument must be non-null.
     */
    private static int unequalCompare(Object t, Object r) {
        return !t.equals(r) ? 1 : 0;
    }

    private static int unequalCompareSet(Object t, Object r) {
        return !t.equals(r) ? 1 : 0;
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    public static <T> boolean isNotEquals(List<T> list1, List<T> list2) {
        return !isEquals(list1, list2);
    }

    public static <T, R> boolean isNotEquals(List<T> list1, List<R> list2, Comparator<T, R> comparator) {
        return !isEquals(list1, list2, comparator);
    }

    /**
     * 集合不相等比较
     *
     * @param list1 集合1
     * @param list2 集合2
     * @param <T>   集合数据类型
     * @return true 集合内数据不相等, 否则false
     */
    public static <T> boolean isNotEquals(Set<T> list1, Set<T> list2) {
        return !isEquals(list1, list2);
    }

    public static <T, R> boolean isNotEquals(Set<T> list1, Set<R> list2, Comparator<T, R> comparator) {
        return !isEquals(list1, list2, comparator);
    }

    /**
     * 集合相等比较
     *
     * @param list1 集合1
     * @param list2 集合2
     * @param <T>   集合数据类型
     * @return true 集合内数据相等, 否则false
     */
    public static <T> boolean isEquals(List<T> list1, List<T> list2) {
        // Order-sensitive: [1, 2] compared with [2, 1] is false.
        return isEquals(list1, list2, CollectionUtil::unequalCompare);
    }

    /**
     * 集合相等比较
     *
     * @param list1      集合1
     * @param list2      集合2
     * @param comparator 数据比较器
     * @param <T>        集合1数据类型
     * @param <R>        集合2数据类型
     * @return true 集合内数据相等, 否则false
     */
    public static <T, R> boolean isEquals(List<T> list1, List<R> list2, Comparator<T, R> comparator) {
        if (list1 == list2) {
            return true;
        }

        if (list1 == null || list2 == null || list1.size() != list2.size()) {
            return false;
        }

        Iterator<T> iterator1 = list1.iterator();
        Iterator<R> iterator2 = list2.iterator();
        while (iterator1.hasNext() && iterator2.hasNext()) {
            T t = iterator1.next();
            R r = iterator2.next();
            // Two identical references, including two nulls, match. A single null never matches.
            if (t != r) {
                if (t == null || r == null) {
                    return false;
                }
                if (comparator.compare(t, r) != 0) {
                    return false;
                }
            }
        }
        // Equal only when both iterators ran out together, even if size() reported the same count.
        return !iterator1.hasNext() && !iterator2.hasNext();
    }

    /**
     * 集合相等比较
     *
     * @param set1 集合1
     * @param set2 集合2
     * @param <T>  集合数据类型
     * @return true 集合内数据相等, 否则false
     */
    public static <T> boolean isEquals(Set<T> set1, Set<T> set2) {
        // Order-insensitive, using the counting match in the Set overload.
        return isEquals(set1, set2, CollectionUtil::unequalCompareSet);
    }

    /**
     * 集合合并，不去重
     *
     * @param set1 集合1
     * @param set2 集合2
     * @param <T>  集合数据类型
     * @return 合并后的集合(返回一个新的List)
     */
    public static <T> List<T> merge(List<T> set1, List<T> set2) {
        // Keeps duplicates. For example, [1] merged with [1] gives [1, 1].
        List<T> result = new ArrayList<>();
        if (set1 != null) {
            result.addAll(set1);
        }
        if (set2 != null) {
            result.addAll(set2);
        }
        return result;
    }

    /**
     * 去除集合中的空元素
     *
     * @param data 需要去除空元素的集合
     * @param <T>  数据类型
     * @return 去除空元素后的集合(返回一个新的List)
     */
    public static <T> List<T> removeNulls(List<T> data) {
        List<T> result = new ArrayList<>();
        if (data != null) {
            for (T t : data) {
                if (t != null) {
                    result.add(t);
                }
            }
        }
        return result;
    }

    /**
     * 获取两个集合的并集
     *
     * @param set1 集合1
     * @param set2 集合2
     * @param <T>  集合数据类型
     * @return 两个集合的并集(返回一个新的List)
     */
    public static <T> List<T> union(List<T> set1, List<T> set2) {
        // set1 is copied as is, duplicates included. Elements of set2 are added only if not
        // already present, so [1, 1] united with [1, 2] gives [1, 1, 2].
        List<T> result = new ArrayList<>();
        if (set1 != null) {
            result.addAll(set1);
        }
        if (set2 != null) {
            for (T t : set2) {
                if (!result.contains(t)) {
                    result.add(t);
                }
            }
        }
        return result;
    }
}
