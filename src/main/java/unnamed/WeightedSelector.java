/*
 * Picks one candidate from a list by weighted random choice and skips any candidate that is
 * temporarily blocked. filterAvailable first evicts expired entries from two expiry maps, one
 * keyed by candidate name and one by candidate id, and then keeps only candidates listed in
 * neither map; recordExpiry is how entries get into those maps. selectWeighted sorts what remains
 * with CandidateOrder, takes the leading run of candidates that share the first one's id, and
 * draws from that run in proportion to weight. It caches the draw, so a repeated run yields the
 * same candidate.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * A per item weighted random selector.
 */
public final class WeightedSelector {

    /**
     * Maps each run's ordered list of (name, weight) pairs to the candidate drawn for it.
     * android.util.Pair compares by contents, so an equal run built later finds the same entry.
     */
    public final Map<List<Pair<String, Integer>>, Candidate> selectionCache = new HashMap<>();
    /**
     * Unseeded generator used only for the weighted draw.
     */
    public final Random random = new Random();
    /**
     * Expiry times, in elapsedRealtime milliseconds, that block candidates by name.
     */
    public final Map<String, Long> backoffMap = new HashMap<>();
    /**
     * Expiry times, in elapsedRealtime milliseconds, that block candidates by id.
     */
    public final Map<Integer, Long> excMap = new HashMap<>();

    public WeightedSelector() {
    }

    /**
     * Entries whose expiry is at or before now are removed, so an expiry equal to now counts as
     * already expired.
     */
    public static <T> void evictExpired(long now, Map<T, Long> riddleMap) {
        Collection<T> expiredStrategies = new ArrayList<>();

        Map.Entry<T, Long> entry;
        for (Iterator<Map.Entry<T, Long>> entries = riddleMap.entrySet().iterator(); entries.hasNext(); ) {
            entry = entries.next();
            long expiration = ((Number) entry.getValue()).longValue();
            if (expiration <= now) {
                expiredStrategies.add(entry.getKey());
            }
        }

        // Keys are removed in a second pass, because removing them from a HashMap while iterating
        // its entry set would throw ConcurrentModificationException.
        Iterator<T> expired = expiredStrategies.iterator();

        while (expired.hasNext()) {
            T expiredStrategy = expired.next();
            riddleMap.remove(expiredStrategy);
        }

    }

    /**
     * Records an expiration for the given key. The stored expiration is the later of the new value
     * and the one already scheduled, so a pending expiration is never shortened.
     * @param strategy the key to record
     * @param newExpiration the new expiration time for the key
     * @param riddleMap the map of expiration times
     */
    public static <T>
    void recordExpiry(T strategy, long newExpiration, Map<T, Long> riddleMap) {
        long expiration = newExpiration;
        if (riddleMap.containsKey(strategy)) {
            Long scheduledExpiration = riddleMap.get(strategy);
            // Example: with 9000 already scheduled, a new value of 7000 keeps 9000, while a new
            // value of 12000 replaces it.
            expiration = Math.max(newExpiration, scheduledExpiration.longValue());
        }

        riddleMap.put(strategy, Long.valueOf(expiration));
    }


    public Candidate selectWeighted(List<Candidate> candidates) {
        List<Candidate> available = this.filterAvailable(candidates);
        // With zero or one available candidate, no weighting is done. The result comes from
        // KeyFactoryEngine.getFirstOrDefault with a null default.
        if (available.size() < 2) {
            return (Candidate) KeyFactoryEngine.getFirstOrDefault((List) available, (Object) null);
        }
        Collections.sort(available, CandidateOrder.INSTANCE);

        List<Pair<String, Integer>> pairs = new ArrayList<>();
        // The sort puts equal ids next to each other. This loop collects the leading run that
        // shares the first candidate's id, for example the ids 4, 4, 4 in [4, 4, 4, 9].
        int currId = available.get(0).id;
        Iterator<Candidate> candidateIterator = available.iterator();
        while (candidateIterator.hasNext()) {
            Candidate next = candidateIterator.next();
            if (currId != next.id) {
                // A run of one is returned directly, with no draw and no cache entry. For example,
                // ids [4, 9] return the first candidate. If every id matches, the loop ends
                // without breaking and the run is the whole list.
                if (pairs.size() == 1) {
                    return available.get(0);
                }
                break;
            }

            pairs.add(new Pair<>(next.name, next.weight));
        }

        // The cache key depends on the order of the names and weights, so the same candidates with
        // different weights get a new draw.
        Candidate pick = this.selectionCache.get(pairs);
        if (pick != null) {
            return pick;
        }

        // The run is a prefix of the sorted list, so its length equals the number of pairs.
        List<Candidate> subList = available.subList(0, pairs.size());
        int weightTotal = 0;
        Iterator<Candidate> weightIterator = subList.iterator();
        while (weightIterator.hasNext()) {
            Candidate item = weightIterator.next();
            weightTotal += item.weight;
        }

        // nextInt returns 0 to weightTotal - 1 and throws IllegalArgumentException if the total is
        // zero or negative. For example, weights 3 and 1 give a total of 4: draws 0 to 2 land on
        // the first candidate and 3 lands on the second.
        int pickIndex = this.random.nextInt(weightTotal);
        pick = null;
        int index = 0;
        int value = 0;

        int itemSize;
        for (itemSize = subList.size(); index < itemSize; ++index) {
            Candidate item = subList.get(index);
            value += item.weight;
            if (pickIndex < value) {
                pick = item;
                break;
            }
        }

        // This is reached only when no running sum exceeds the draw. The last candidate of the run
        // is then taken through KeyFactoryEngine.getLast.
        if (pick == null) {
            pick = (Candidate) KeyFactoryEngine.getLast((List) subList);
        }

        selectionCache.put(pairs, pick);
        return pick;
    }

    public final List<Candidate> filterAvailable(List<Candidate> entireList) {
        // The elapsedRealtime clock keeps counting from boot and is not affected by wall-clock
        // changes. Expiries passed to recordExpiry must use this same clock.
        long now = SystemClock.elapsedRealtime();
        // Expired entries are evicted before filtering, so a candidate whose block has just lapsed
        // is available again on this call.
        evictExpired(now, backoffMap);
        evictExpired(now, excMap);
        List<Candidate> details = new ArrayList<>();
        Iterator<Candidate> entries = entireList.iterator();

        while (entries.hasNext()) {
            Candidate detail = entries.next();
            // A candidate is skipped if its name is blocked in backoffMap or its id is blocked in
            // excMap. Input order is kept, and a new list is returned, so the caller's list is not
            // changed.
            if (!backoffMap.containsKey(detail.name) && !excMap.containsKey(detail.id)) {
                details.add(detail);
            }
        }

        List<Candidate> availableList = details;
        return availableList;
    }


}
