package kr.co.weltalio.amasia.util;

import java.util.ArrayList;
import java.util.TreeMap;

/**
 * Values grouped under their keys, the keys kept in sorted order and reachable by index.
 */
public class AMSortedMap<K extends Comparable<K>, V> {
    private final TreeMap<K, ArrayList<V>> map = new TreeMap<>();

    public void put(K key, V value) {
        map.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
    }

    public int keySize() {
        return map.size();
    }

    /** The values of the index-th key in key order. */
    public ArrayList<V> getValuesByIndex(int index) {
        return new ArrayList<>(map.values()).get(index);
    }

    public void clear() {
        map.clear();
    }
}
