package kr.co.weltalio.amasia.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;

/**
 * Values grouped under keys, with the keys kept in sorted order and reachable by index.
 */
public class AMSortedMap {
    private final TreeMap<String, List<Object>> map = new TreeMap<>();

    /** Adds the value to the key's list (a null key counts as ""). */
    public void put(String key, Object value) {
        map.computeIfAbsent(key == null ? "" : key, k -> new ArrayList<>()).add(value);
    }

    public int keySize() {
        return map.size();
    }

    public Object getKey(int index) {
        return new ArrayList<>(map.keySet()).get(index);
    }

    public List<Object> getValuesByIndex(int index) {
        return map.get((String) getKey(index));
    }

    /** Reverses every key's values, so the last one added comes first. */
    public void reversValues() {
        for (List<Object> values : map.values()) Collections.reverse(values);
    }
}
