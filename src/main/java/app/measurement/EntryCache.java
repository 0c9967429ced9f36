/*
 * Lazily keeps one CacheEntry per Integer key in an ArrayKeyMap, each built with this cache and
 * the cacheKey current at creation time. getOrCreateEntry returns the stored entry or creates and
 * stores one on first use; cancelScheduled does nothing.
 */
package app.measurement;

import collection.ArrayKeyMap;

import java.util.HashSet;

public final class EntryCache extends LifecycleComponent
{
	public Long firstSeen;
	public Long lastSeen;
	public ArrayKeyMap entries;
	public HashSet keys;
	public String cacheKey;

	protected EntryCache()
	{
		super(null);
	}

	/**
	 * entries must be assigned before the first call; repeated calls with one key return the same
	 * entry.
	 */
	public final CacheEntry getOrCreateEntry(Integer integer)
	{
		String s = cacheKey;
		boolean b = entries.containsKey(integer);
		CacheEntry entry = null;
		if (b)
		{
			entry = (CacheEntry) entries.getOrDefault(integer, null);
		}
		else
		{
			CacheEntry cacheEntry = new CacheEntry(this, s);
			entries.put(integer, cacheEntry);
			entry = cacheEntry;
		}
		return entry;
	}

	@Override
	public final void cancelScheduled()
	{
	}
}
