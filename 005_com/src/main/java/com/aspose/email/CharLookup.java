/*
 * Maps a string key to a single char through a table that is built once, on first use, from the
 * static keys array. lookupChar fills the shared cache under cacheLock: each entry is split into
 * its first char, which becomes the value, and its text from the third char on, which becomes the
 * key. After that, every call is answered by one hash lookup. Keys that are not in the table get a
 * fixed fallback char from TypeCasts.toChar. No setup call is needed: the first lookupChar call
 * pays for building the table, and later calls only read it.
 */
package com.aspose.email;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.collections.Hashtable;

/**
 * Holds only static state and one static method, so callers use it without creating an instance;
 * all calls share the same keys array and cache.
 */
class CharLookup {
    /**
     * Used only to serialize building the table; once cache is set, lookups skip this lock
     * entirely. It is a private object of its own, so no outside code can lock on it and hold up
     * the build.
     */
    private static Object cacheLock = new Object();
    // Each entry holds the mapped char at index 0 and its lookup key from index 2 on
    private static String[] keys = {
        ByteArrayStrings.decodeString(new byte[] {  }),
        CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""),
        CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""),
        CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""),
        CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""),
        CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""),
        CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""),
        CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""),
        CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""),
        CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""),
        CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""),
        CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""),
        CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""),
        CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""),
        CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""),
        CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""),
        CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""),
        CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""),
        CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""),
        CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""),
        CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""),
        CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""),
        CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""),
        CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""),
        CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""),
        CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""),
        CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""),
        CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""),
        CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""),
        CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""),
        CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""),
        CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""),
        CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""),
        CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""),
        CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""),
        CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""),
        CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""),
        CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""),
        CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""),
        CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""),
        CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""),
        CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""),
        CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""),
        CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""),
        CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""),
        CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""),
        CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""),
        CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""),
        CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""),
        CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString(""),
        CustomAttachmentStorage$FormatStrings.copyString(""), CustomAttachmentStorage$FormatStrings.copyString("")};
    /**
     * Stays null until the first lookupChar call builds the table. The field is assigned only
     * inside the locked block and only while it is still null, so in this class it is set at most
     * once and then only read.
     */
    private static Hashtable cache;

    /**
     * Returns the char mapped to str, building the lookup table first if no call has done so yet.
     * A hit gives the char taken from index 0 of the matching keys entry; a miss gives the
     * fallback char instead of throwing or returning a boxed null, so callers always get a plain
     * char back.
     */
    static char lookupChar(String str) {
        // This unlocked check is the fast path: after the table exists, calls go straight to the
        // lookup without touching cacheLock.
        if (cache == null) {
            // Taking the lock makes threads that find cache null at the same time build the table
            // one after another rather than side by side.
            synchronized (cacheLock) {
                // The check is repeated inside the lock because another thread may have built and
                // assigned the table while this one waited. Without it, each waiting thread would
                // rebuild the whole table and replace cache again.
                if (cache == null) {
                    // The table is filled in a local variable, and cache is assigned only after
                    // the loop. So in this thread's order of steps, cache stays null, and the null
                    // checks keep sending callers to the build path, until every entry has been
                    // added.
                    Hashtable ht = new Hashtable();
                    // Walks the entries in array order, adding one table entry per element, so the
                    // table is built from every element of keys in a single pass.
                    for (String key : keys) {
                        // Splits each entry by position. For an entry such as "Q=abc", charAt(0)
                        // gives 'Q' as the value and substring from index 2 gives "abc" as the
                        // key, so the char at index 1 is never stored or compared. The char is
                        // boxed because the Hashtable holds Object values, which is why the lookup
                        // below has to unbox it again.
                        ht.set_Item(StringHelper.substring(key, 2), TypeCasts.box(Character.valueOf(key.charAt(0))));
                    }
                    // The filled table is published only now, so the build happens once, and every
                    // later call, in this thread or one that sees the assignment, goes to the
                    // lookup directly.
                    cache = ht;
                }
            }
        }

        // Searches the cached table for str among the keys cut from the entries above. The key
        // must match the stored text from index 2 on; a string that also includes the leading char
        // and the one after it will not be found.
        Object item = cache.get_Item(str);
        // A non-null item is the boxed char stored during the build, so unboxing to char gives
        // back exactly the char that sat at index 0 of the matching entry.
        if (item != null) return TypeCasts.unboxTo(item, char.class).charValue();
        // Reached when str has no entry in the table. Every missing key returns this same value,
        // so a caller cannot tell a missing key apart from an entry that maps to that same char
        // just by looking at the result.
        return TypeCasts.toChar(0, 9);
    }
}
