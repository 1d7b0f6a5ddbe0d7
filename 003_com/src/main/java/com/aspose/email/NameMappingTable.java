/*
 * Provides two fixed string-to-string lookup tables, filled once when the class is initialized:
 * fifteen pairs go into the primary map and eleven into the secondary one. The two lookup methods
 * only read these maps, and they return StringUtil.EMPTY instead of null when a key is absent.
 * Nothing in the class writes to the maps after the static block, so they act as read-only shared
 * state.
 */
package com.aspose.email;

import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.IGenericDictionary;

class NameMappingTable
{

	/**
	 * Created at its declaration, which runs before the static block, so the block can add to it
	 * straight away.
	 */
	private static final IGenericDictionary<String, String> primaryMap = new Dictionary<String, String>();
	/**
	 * Final yet assigned in the static block, where it must be created before its first addItem
	 * call.
	 */
	private static final IGenericDictionary<String, String> secondaryMap;

	/**
	 * Runs once at class initialization, before either lookup method can be reached, so lookups
	 * always see both maps fully filled.
	 */
	static
	{
		primaryMap.addItem(HiddenStringDecoder.decode(new byte[] {}), HiddenStringDecoder.decode(new byte[] {}));
		primaryMap.addItem(HiddenStringDecoder.decode(new byte[] {}), HiddenStringDecoder.decode(new byte[] {}));
		primaryMap.addItem(HiddenStringDecoder.decode(new byte[] {}), HiddenStringDecoder.decode(new byte[] {}));
		primaryMap.addItem(HiddenStringDecoder.decode(new byte[] {}), HiddenStringDecoder.decode(new byte[] {}));
		primaryMap.addItem(HiddenStringDecoder.decode(new byte[] {}), HiddenStringDecoder.decode(new byte[] {}));
		primaryMap.addItem(HiddenStringDecoder.decode(new byte[] {}), HiddenStringDecoder.decode(new byte[] {}));
		primaryMap.addItem(HiddenStringDecoder.decode(new byte[] {}), HiddenStringDecoder.decode(new byte[] {}));
		primaryMap.addItem(HiddenStringDecoder.decode(new byte[] {}), HiddenStringDecoder.decode(new byte[] {}));
		primaryMap.addItem(HiddenStringDecoder.decode(new byte[] {}), HiddenStringDecoder.decode(new byte[] {}));
		primaryMap.addItem(HiddenStringDecoder.decode(new byte[] {}), HiddenStringDecoder.decode(new byte[] {}));
		primaryMap.addItem(HiddenStringDecoder.decode(new byte[] {}), HiddenStringDecoder.decode(new byte[] {}));
		primaryMap.addItem(HiddenStringDecoder.decode(new byte[] {}), HiddenStringDecoder.decode(new byte[] {}));
		primaryMap.addItem(HiddenStringDecoder.decode(new byte[] {}), HiddenStringDecoder.decode(new byte[] {}));
		primaryMap.addItem(HiddenStringDecoder.decode(new byte[] {}), HiddenStringDecoder.decode(new byte[] {}));
		primaryMap.addItem(HiddenStringDecoder.decode(new byte[] {}), HiddenStringDecoder.decode(new byte[] {}));

		secondaryMap = new Dictionary<String, String>();
		secondaryMap.addItem(HiddenStringDecoder.decode(new byte[] {}), HiddenStringDecoder.decode(new byte[] {}));
		secondaryMap.addItem(HiddenStringDecoder.decode(new byte[] {}), HiddenStringDecoder.decode(new byte[] {}));
		secondaryMap.addItem(HiddenStringDecoder.decode(new byte[] {}), HiddenStringDecoder.decode(new byte[] {}));
		secondaryMap.addItem(HiddenStringDecoder.decode(new byte[] {}), HiddenStringDecoder.decode(new byte[] {}));
		secondaryMap.addItem(HiddenStringDecoder.decode(new byte[] {}), HiddenStringDecoder.decode(new byte[] {}));
		secondaryMap.addItem(HiddenStringDecoder.decode(new byte[] {}), HiddenStringDecoder.decode(new byte[] {}));
		secondaryMap.addItem(HiddenStringDecoder.decode(new byte[] {}), HiddenStringDecoder.decode(new byte[] {}));
		secondaryMap.addItem(HiddenStringDecoder.decode(new byte[] {}), HiddenStringDecoder.decode(new byte[] {}));
		secondaryMap.addItem(HiddenStringDecoder.decode(new byte[] {}), HiddenStringDecoder.decode(new byte[] {}));
		secondaryMap.addItem(HiddenStringDecoder.decode(new byte[] {}), HiddenStringDecoder.decode(new byte[] {}));
		secondaryMap.addItem(HiddenStringDecoder.decode(new byte[] {}), HiddenStringDecoder.decode(new byte[] {}));
	}

	/**
	 * Checks containsKey before calling get_Item, so an unknown key yields StringUtil.EMPTY and a
	 * known key returns its mapped value.
	 */
	public static String lookupPrimary(String rdn)
	{
		return (primaryMap.containsKey(rdn)) ? primaryMap.get_Item(rdn) : com.aspose.email.internal.arrays.StringUtil.EMPTY;
	}

	/**
	 * Follows the same pattern against the secondary map only, so a key found only in the primary
	 * map returns StringUtil.EMPTY here.
	 */
	public static String lookupSecondary(String rdn)
	{
		return (secondaryMap.containsKey(rdn)) ? secondaryMap.get_Item(rdn) : com.aspose.email.internal.arrays.StringUtil.EMPTY;
	}
}
