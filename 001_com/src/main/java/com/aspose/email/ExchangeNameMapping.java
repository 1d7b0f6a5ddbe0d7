/*
 * Holds two fixed string-to-string lookup tables, filled once when the class loads, and answers
 * lookups against them. lookupPrimary and lookupSecondary each consult one table and return the
 * mapped string, or StringUtil.EMPTY when the key is absent, so an unknown key is not an error.
 * Both tables are static and are only read after the initializer has run, so every caller shares
 * the same contents.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.IGenericDictionary;

class ExchangeNameMapping
{
    /**
     * Built at its declaration, which runs before the static block below because static
     * initializers execute in textual order, so the block can fill it.
     */
    private static final IGenericDictionary<String, String> primaryMap = new Dictionary <String, String>();
    /**
     * Assigned only inside the static block; being final, it must be assigned exactly once there.
     */
    private static final IGenericDictionary<String, String> secondaryMap;

    static
    {
        // Fifteen key-value pairs go into primaryMap, each key and value from a decoded resource
        // string.
        primaryMap.addItem(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
        primaryMap.addItem(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
        primaryMap.addItem(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
        primaryMap.addItem(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
        primaryMap.addItem(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
        primaryMap.addItem(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
        primaryMap.addItem(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
        primaryMap.addItem(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
        primaryMap.addItem(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
        primaryMap.addItem(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));

        primaryMap.addItem(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
        primaryMap.addItem(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
        primaryMap.addItem(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
        primaryMap.addItem(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
        primaryMap.addItem(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));

        secondaryMap = new Dictionary <String, String>();
        // Eleven pairs go into secondaryMap, the table that lookupSecondary reads.
        secondaryMap.addItem(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
        secondaryMap.addItem(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
        secondaryMap.addItem(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
        secondaryMap.addItem(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
        secondaryMap.addItem(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
        secondaryMap.addItem(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
        secondaryMap.addItem(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
        secondaryMap.addItem(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
        secondaryMap.addItem(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
        secondaryMap.addItem(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
        secondaryMap.addItem(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
    }

    public static String lookupPrimary(String uri)
    {
        // Checks containsKey before get_Item, so an absent key returns the empty string instead of
        // reaching get_Item; the cost is two lookups for each key that is present.
        if (primaryMap.containsKey(uri))
        {
            return primaryMap.get_Item(uri);
        }
        return StringUtil.EMPTY;
    }

    public static String lookupSecondary(String name)
    {
        // Same pattern as lookupPrimary, against secondaryMap: a name with no entry returns
        // StringUtil.EMPTY.
        if (secondaryMap.containsKey(name))
        {
            return secondaryMap.get_Item(name);
        }
        return StringUtil.EMPTY;
    }
}
