/*
 * Keeps response or request headers under a lower-cased key, so names match without regard to
 * case. The list of values holds each add in order, and a second map keeps the name's spelling
 * from its first add for getAllKeys. The map constructor fills it from a field map such as
 * HttpURLConnection.getHeaderFields().
 */
package com.aspose.email.internal.dns;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The headers of an HTTP response (the .NET WebHeaderCollection): names compare without case; a header given
 * several times reads as its values joined by commas.
 */
public class HeaderCollection
{
	/**
	 * Lower-cased name to every value added for it, in order; LinkedHashMap keeps the headers in
	 * the order they were first added.
	 */
	private final LinkedHashMap<String, List<String>> values = new LinkedHashMap<String, List<String>>();
	/**
	 * Lower-cased name to the spelling first given, e.g. add("Accept","a") then add("ACCEPT","b")
	 * keeps "Accept".
	 */
	private final LinkedHashMap<String, String> names = new LinkedHashMap<String, String>();

	public HeaderCollection()
	{
	}

	public HeaderCollection(Map<String, List<String>> fields)
	{
		if (fields == null)
			return;
		for (Map.Entry<String, List<String>> e : fields.entrySet())
		{
			if (e.getKey() == null)
				continue; // the status line
			for (String v : e.getValue())
				add(e.getKey(), v);
		}
	}

	private static String key(String name)
	{
		return name.toLowerCase(Locale.ROOT);
	}

	public void add(String name, String value)
	{
		String k = key(name);
		if (!values.containsKey(k))
		{
			values.put(k, new ArrayList<String>());
			names.put(k, name);
		}
		values.get(k).add(value);
	}

	public void set(String name, String value)
	{
		// Removing first drops the older values and spelling, so the header ends with one value
		// under the new spelling.
		remove(name);
		add(name, value);
	}

	public void remove(String name)
	{
		values.remove(key(name));
		names.remove(key(name));
	}

	public String[] getAllKeys()
	{
		return names.values().toArray(new String[0]);
	}

	/** The header's values joined by commas, or null. */
	public String get(String name)
	{
		List<String> list = name == null ? null : values.get(key(name));
		// Joined with a bare comma and no space, e.g. values "a" and "b" give "a,b".
		return list == null ? null : String.join(",", list);
	}

	public String get_Item(String name)
	{
		return get(name);
	}

	public String[] getValues(String name)
	{
		List<String> list = name == null ? null : values.get(key(name));
		return list == null ? null : list.toArray(new String[0]);
	}

	public int size()
	{
		// Counts distinct header names, not values.
		return values.size();
	}

	public int getCount()
	{
		return values.size();
	}
}
