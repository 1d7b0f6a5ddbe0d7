/*
 * Maps a string key to a single character through a table that is built once from the static
 * entries array and shared by every caller. The first call of lookupChar fills a hash table under
 * a shared lock and stores it in a static field. The table keys each entry's text from index 2 on
 * to the character at index 0. Later calls only read that field. A key not in the table yields the
 * fallback character from TypeCasts.castToChar(0, 9) instead of an error.
 */
package com.aspose.email;

import com.aspose.email.internal.conversion.TypeCasts;
import com.aspose.email.system.collections.Hashtable;
import com.aspose.email.internal.arrays.StringUtil;

/**
 * Has only static members, so its state is the entries array and the table built from it, and all
 * threads share both.
 */
class CharCodeTable
{
    /**
     * Monitor held while the table is built, so two threads that both find no table do not fill it
     * side by side.
     */
    private static Object lock = new Object();
    // Each entry holds the character first and its lookup key from index 2 on
    private static String[] entries = new String[] { ResourceDecoder.decodeString(new byte[]{}),
            KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""),
            KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""),
            KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""),
            KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""),
            KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""),
            KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""),
            KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""),
            KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""),
            KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""),
            KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""),
            KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""),
            KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""),
            KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""),
            KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""),
            KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""),
            KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""),
            KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""),
            KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""),
            KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""),
            KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""),
            KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""),
            KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""),
            KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""),
            KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""),
            KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""), KeyedTextDecoder.decode(""),
            KeyedTextDecoder.decode("") };
    /**
     * Stays null until the first lookupChar call, then holds the key-to-character map; nothing in
     * this class clears or rebuilds it.
     */
    private static Hashtable table;
    
    /**
     * Returns the character whose entry key equals str. For an entry "A:key" the map holds "key"
     * to 'A', so lookupChar("key") gives 'A' while lookupChar("A:key") finds nothing. The
     * character at index 1 is part of neither the key nor the value.
     */
    static char lookupChar(final String str) {
        // Checking before locking lets every call after the first skip the monitor.
        if (com.aspose.email.CharCodeTable.table == null) {
            synchronized (com.aspose.email.CharCodeTable.lock) {
                // Checked again inside the lock because another thread may have built the table
                // while this one waited; without this check the table would be built a second
                // time.
                if (com.aspose.email.CharCodeTable.table == null) {
                    // Filled as a local first and assigned to the field only after the loop, so
                    // the field goes from null straight to a filled map.
                    final Hashtable hashtable = new Hashtable();
                    final String[] entries = com.aspose.email.CharCodeTable.entries;
                    for (int i = 0; i < entries.length; ++i) {
                        final String s = entries[i];
                        // Every entry needs at least one character, since charAt(0) is read. The
                        // character is boxed because the table stores objects, and it is unboxed
                        // again on lookup.
                        hashtable.set_Item(StringUtil.substring(s, 2), TypeCasts.box(Character.valueOf(s.charAt(0))));
                    }
                    com.aspose.email.CharCodeTable.table = hashtable;
                }
            }
        }
        // Once built, the map is read without the lock; this class never changes it after storing
        // it.
        final Object value = com.aspose.email.CharCodeTable.table.get_Item(str);
        // A null result means no entry had this key.
        if (value != null) {
            return TypeCasts.unbox(value, Character.TYPE).charValue();
        }
        // Missing keys end here rather than throwing, so a caller that must tell a miss from a
        // real match has to compare against this fallback character itself.
        return TypeCasts.castToChar(0, 9);
    }
}
