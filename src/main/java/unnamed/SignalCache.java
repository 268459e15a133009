/*
 * Tracks, for two independent signal sets, when each signal's value last changed, so callers can
 * ask how old a reading is. An update builds a new map into the set's spare from the incoming
 * list, swaps it in under that set's lock, and then clears the old map. Signals missing from the
 * latest list therefore drop out. One instance is created lazily with double-checked locking.
 */
package unnamed;

import android.os.SystemClock;
import android.util.LongSparseArray;

import java.util.List;

public final class SignalCache {
    public static Object instanceLock = new Object();
    /**
     * volatile lets the unlocked read in getInstance see a fully constructed instance.
     */
    public static volatile SignalCache instance = null;

    public static SignalCache getInstance() {
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    instance = new SignalCache();
                }
            }
        }
        return instance;
    }

    public Object firstLock = new Object();
    public Object secondLock = new Object();
    public LongSparseArray<Entry> firstEntries = new LongSparseArray<>();
    public LongSparseArray<Entry> firstSpare = new LongSparseArray<>();
    public LongSparseArray<Entry> secondEntries = new LongSparseArray<>();
    public LongSparseArray<Entry> secondSpare = new LongSparseArray<>();

    // Seconds since the entry last changed, clamped to [1, Short.MAX_VALUE];
    // negative for entries from the initial fill, 0 when there is no entry.
    public static short getAge(LongSparseArray<Entry> entries, long loc) {
        // Synchronizes on the map passed in; getFirstAge and getSecondAge hold the set's lock too,
        // so the map is not swapped or cleared while it is read.
        synchronized (entries) {
            final Entry entry = entries.get(loc);
            short age = 0;
            if (entry != null) {
                // For example, 2500 ms since the change gives 2, and 300 ms rounds down to 0 and
                // is raised to 1, so any existing entry yields a non-zero age.
                age = (short) Math.max(1, Math.min(Short.MAX_VALUE,
                        (SystemClock.elapsedRealtime() - entry.timestamp) / 1_000L));
                if (!entry.fresh) {
                    age = (short) -age;
                }
            }
            return age;
        }
    }

    public static void updateEntries(List<Signal> signals,
                                      LongSparseArray<Entry> entries, LongSparseArray<Entry> spare) {
        final long nowTimestamp = SystemClock.elapsedRealtime();
        // The map is empty only before the first non-empty update, so each signal is stamped with
        // the current time but marked not fresh and reports a negative age.
        if (entries.size() == 0) {
            for (Signal signal : signals) {
                final Entry entry = new Entry();
                entry.value = signal.getValue();
                entry.timestamp = nowTimestamp;
                entry.fresh = false;
                spare.put(signal.getId(), entry);
            }
        } else {
            // An unchanged value keeps its existing Entry object, along with its old timestamp and
            // fresh flag. A new or changed value gets the current time and is marked fresh.
            for (Signal signal : signals) {
                final long ssid_bssid = signal.getId();
                Entry entry = entries.get(ssid_bssid);
                if (entry == null) {
                    entry = new Entry();
                    entry.value = signal.getValue();
                    entry.timestamp = nowTimestamp;
                    entry.fresh = true;
                } else if (entry.value != signal.getValue()) {
                    entry.value = signal.getValue();
                    entry.timestamp = nowTimestamp;
                    entry.fresh = true;
                }
                spare.put(ssid_bssid, entry);
            }
        }
    }

    public final void updateSecondEntries(List<Signal> signals) {
        // An empty list returns early, so it never empties the map.
        if (signals.isEmpty()) return;

        synchronized (secondLock) {
            updateEntries(signals, secondEntries, secondSpare);
            LongSparseArray<Entry> temp = secondEntries;
            secondEntries = secondSpare;
            secondSpare = temp;

            // The old map is emptied so it can serve as the next spare.
            secondSpare.clear();
        }
    }

    public final short getSecondAge(long loc) {
        synchronized (secondLock) {
            return getAge(secondEntries, loc);
        }
    }

    /**
     * Same as updateSecondEntries, but on the first set with its own lock, so the two sets never
     * block each other.
     */
    public final void updateFirstEntries(List<Signal> signals) {
        if (signals.isEmpty()) return;

        synchronized (firstLock) {
            updateEntries(signals, firstEntries, firstSpare);
            LongSparseArray<Entry> temp = firstEntries;
            firstEntries = firstSpare;
            firstSpare = temp;

            firstSpare.clear();
        }
    }

    public final short getFirstAge(long loc) {
        synchronized (firstLock) {
            return getAge(firstEntries, loc);
        }
    }

    public static final class Entry {
        public int value;
        public long timestamp;
        public boolean fresh;
    }

}
