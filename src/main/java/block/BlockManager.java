/*
 * A process-wide, in-memory set of blocked member ids behind one eagerly created instance. Each
 * access synchronizes on that instance, so every thread sees one set.
 */
package block;

import java.util.HashSet;
import java.util.Set;

/**
 * The members that the signed-in member has blocked, for this process.
 */
public class BlockManager {
    private static final BlockManager instance = new BlockManager();

    private final Set<String> blockedIds = new HashSet<>();

    public static BlockManager getInstance() {
        return instance;
    }

    public synchronized boolean isBlocked(String userId) {
        return blockedIds.contains(userId);
    }

    public synchronized void setBlocked(String userId, boolean blocked) {
        // Adding an id twice, or removing one not present, leaves the set unchanged.
        if (blocked) blockedIds.add(userId); else blockedIds.remove(userId);
    }
}
