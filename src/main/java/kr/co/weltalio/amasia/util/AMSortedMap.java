/*
 * Groups values under keys kept in TreeMap order, with each key's values in insertion order.
 * Index-based reads turn a position into the key at that position.
 */
package kr.co.weltalio.amasia.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.TreeMap;

/**
 * Values grouped under sorted keys (albums by name, feedback by thread), read back by key position.
 */
public class AMSortedMap<K extends Comparable<K>, V> {
    private final TreeMap<K, ArrayList<V>> map = new TreeMap<>();

    public void put(K key, V value) {
        map.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
    }

    public int keySize() {
        return map.size();
    }

    public K getKey(int index) {
        // Copies the key set on every call. An index outside 0 to keySize() minus 1 throws
        // IndexOutOfBoundsException.
        return new ArrayList<>(map.keySet()).get(index);
    }

    public ArrayList<V> getValuesByIndex(int index) {
        return map.get(getKey(index));
    }

    /**
     * Reverses each group in place, so [a, b, c] becomes [c, b, a]; the key order is unchanged.
     */
    public void reversValues() {
        for (ArrayList<V> values : map.values()) Collections.reverse(values);
    }

    public void clear() {
        map.clear();
    }
}
