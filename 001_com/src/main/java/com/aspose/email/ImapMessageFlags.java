/*
 * Represents a set of IMAP message flags as a 64-bit mask. The six system flags use the bits 1
 * through 32, and each keyword registered through keyword() takes the next bit from 1<<10 upward,
 * recorded in a shared static cache. The combining helpers return new instances instead of
 * changing their arguments, and equality and hashing depend on the mask alone. split, toFlagString
 * and toString each walk the system flags and then the keyword cache to turn a mask back into
 * single flags or text.
 */
package com.aspose.email;

import com.aspose.email.internal.core.LongUtil;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.lang.TypeCasts;
import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.KeyValuePair;
import com.aspose.email.system.collections.generic.List;

/**
 * Constants containing message system flags and user flags keywords according to IMAP specification.
*/

public class ImapMessageFlags 
{
    /**
     * One bit per system flag: read 1, answered 2, flagged 4, deleted 8, draft 16, recent 32; the
     * bits 64 to 512 are not assigned to any flag.
     */
    static ImapMessageFlags answeredFlag = to_ImapMessageFlags(2);
    static ImapMessageFlags deletedFlag = to_ImapMessageFlags(8);
    static ImapMessageFlags draftFlag = to_ImapMessageFlags(16);
    static ImapMessageFlags flaggedFlag = to_ImapMessageFlags(4);
    static ImapMessageFlags recentFlag = to_ImapMessageFlags(32);
    static ImapMessageFlags readFlag = to_ImapMessageFlags(1);

    /**
     * Empty message flags.
    */
    static ImapMessageFlags emptyFlags = to_ImapMessageFlags(0);

    /**
     * Maps a keyword name to its mask; the cache size at registration time chooses the next bit,
     * and nothing here removes entries.
     */
    static Dictionary<String, ImapMessageFlags> keywordCache = new Dictionary<String, ImapMessageFlags>();

    /**
     * Guards keyword() so that two threads registering names at the same time cannot both read the
     * same size and take the same bit.
     */
    static Object lock = new Object();

    /**
     * Add keyword to the list of known keywords.
    */
    public static ImapMessageFlags keyword(String keyword)
    {
        synchronized (lock)
        {
            // The n-th new keyword, counting from zero, gets 1L << (10 + n): the first gets 1024
            // and the second 2048. A long shift uses only the low six bits of its distance, so the
            // 55th keyword (distance 64) gets mask 1. Repeat calls with the same name return the
            // cached instance.
            if (!keywordCache.containsKey(keyword))
                keywordCache.addItem(keyword, to_ImapMessageFlags(1L << (10 + keywordCache.size())));

            return keywordCache.get_Item(keyword);
        }
    }

    public static ImapMessageFlags getAnswered()
    {
        return answeredFlag;
    }

    public static ImapMessageFlags getDeleted()
    {
        return deletedFlag;
    }

    public static ImapMessageFlags getDraft()
    {
        return draftFlag;
    }

    public static ImapMessageFlags getFlagged()
    {
        return flaggedFlag;
    }

    public static ImapMessageFlags getRecent()
    {
        return recentFlag;
    }

    /**
     * Returns the read flag's mask object (bit 1), not a boolean.
     */
    public static ImapMessageFlags isRead()
    {
        return readFlag;
    }

    public static ImapMessageFlags getEmpty()
    {
        return emptyFlags;
    }

    /**
     * Raw contructor.
    */
    ImapMessageFlags(long bits)
    {
        this.bits = bits;
    }

    private long bits;

    /**
     * Check if this is not set message flags.
    */
    public boolean isEmpty()
    {
        // Compares masks, not references, so any instance whose bits are 0 counts as empty.
        return op_Equality(this, emptyFlags);
    }

    /**
     * Splits flags to array of single values.
    */
    public ImapMessageFlags[] split()
    {
        // System flags are tested first, in getSystemFlags order, then keywords in cache value
        // order. Example: bits 1|8|1024, with one keyword registered, split into deleted, read,
        // then that keyword; bits that belong to no flag, such as 64, are dropped.
        List<ImapMessageFlags> flags = new List<ImapMessageFlags>();
        for (ImapMessageFlags flag : (Iterable<ImapMessageFlags>)getSystemFlags())
            if (op_Inequality(op_BitwiseAnd(this, flag), to_ImapMessageFlags(0)))
                flags.addItem(flag);
        for (ImapMessageFlags flag : (Iterable<ImapMessageFlags>)getKeywordFlags())
            if (op_Inequality(op_BitwiseAnd(this, flag), to_ImapMessageFlags(0)))
                flags.addItem(flag);

        return flags.toArray(new ImapMessageFlags[0]);
    }

    @Override
    public int hashCode()
    {
        // Hashes the mask only, matching equals, so equal masks give equal hash codes.
        return LongUtil.getHashCode(bits);
    }

    @Override
    public boolean equals(Object obj)
    {
        // When castAs yields null the result is false; otherwise two instances are equal exactly
        // when their masks match, however each was built.
        ImapMessageFlags mfobj = TypeCasts.castAs(obj, ImapMessageFlags.class);
        if (mfobj == null)
            return false;

        return this.bits == mfobj.bits;
    }

    /**
     * Implicit intialization of message flags.
    */
    public static ImapMessageFlags to_ImapMessageFlags(long bits)
    {
        return new ImapMessageFlags(bits);
    }

    /**
     * Bitwise or operator.
    */
    public static ImapMessageFlags op_BitwiseOr(ImapMessageFlags f1, ImapMessageFlags f2)
    {
        // Reads the bits field of both arguments directly, so a null argument throws
        // NullPointerException; the bitwiseOr and bitwiseAnd methods below compute the same masks
        // as these op_ forms.
        return new ImapMessageFlags(f1.bits | f2.bits);
    }

    /**
     * Bitwise or operator.
    */
    public static ImapMessageFlags op_BitwiseOr(ImapMessageFlags f1, long bits)
    {
        return new ImapMessageFlags(f1.bits | bits);
    }

    /**
     * Bitwise or operator.
    */
    public static ImapMessageFlags op_BitwiseOr(long bits, ImapMessageFlags f1)
    {
        return new ImapMessageFlags(bits | f1.bits);
    }

    /**
     * Bitwise and operator.
    */
    public static ImapMessageFlags op_BitwiseAnd(ImapMessageFlags f1, ImapMessageFlags f2)
    {
        return new ImapMessageFlags(f1.bits & f2.bits);
    }

    /**
     * Bitwise or operator.
    */
    public static ImapMessageFlags bitwiseOr(ImapMessageFlags f1, ImapMessageFlags f2)
    {
        return new ImapMessageFlags(f1.bits | f2.bits);
    }

    /**
     * Bitwise or operator.
    */
    public static ImapMessageFlags bitwiseOr(ImapMessageFlags f1, long bits)
    {
        return new ImapMessageFlags(f1.bits | bits);
    }

    /**
     * Bitwise or operator.
    */
    public static ImapMessageFlags bitwiseOr(long bits, ImapMessageFlags f1)
    {
        return new ImapMessageFlags(bits | f1.bits);
    }

    /**
     * Bitwise and operator.
    */
    public static ImapMessageFlags bitwiseAnd(ImapMessageFlags f1, ImapMessageFlags f2)
    {
        return new ImapMessageFlags(f1.bits & f2.bits);
    }

    /**
     * True when any bit overlaps, not only when all do: for the argument 1|2, a mask holding only
     * 1 returns true. A null argument returns false.
     */
    public boolean hasFlag(ImapMessageFlags flag)
    {
        if (null == flag)
            return false;

        return (this.bits & flag.bits) != 0;
    }


    /**
     * Bit not equals operator.
    */
    public static boolean op_Inequality(ImapMessageFlags f1, ImapMessageFlags f2)
    {
        // Two nulls count as equal, and exactly one null counts as unequal; otherwise the masks
        // are compared.
        if (f1 == null && f2 == null)
            return false;
        if (f1 == null && f2 != null)
            return true;
        if (f1 != null && f2 == null)
            return true;

        return f1.bits != f2.bits;
    }


    /**
     * Bit equals operator.
    */
    public static boolean op_Equality(ImapMessageFlags f1, ImapMessageFlags f2)
    {
        if (f1 == null && f2 == null)
            return true;
        if (f1 == null && f2 != null)
            return false;
        if (f1 != null && f2 == null)
            return false;

        return f1.bits == f2.bits;
    }

    String toFlagString()
    {
        AccessControlTarget builder = new AccessControlTarget();
        // Tests answered, deleted, draft, flagged, then read; bit 32 is not tested in this method,
        // unlike in toString.
        if (((this.bits) & 2) != 0)
            builder.append(ResourceDecoder.decodeString(new byte[]{}));

        if (((this.bits) & 8) != 0)
            builder.append(ResourceDecoder.decodeString(new byte[]{}));

        if (((this.bits) & 16) != 0)
            builder.append(ResourceDecoder.decodeString(new byte[]{}));

        if (((this.bits) & 4) != 0)
            builder.append(ResourceDecoder.decodeString(new byte[]{}));

        if ((this.bits & 0x0001) != 0)
            builder.append(ResourceDecoder.decodeString(new byte[]{}));

        // Keywords come after the system flags, each written as its name followed by a decoded
        // suffix; this walk does not take the lock.
        for (KeyValuePair<String, ImapMessageFlags> keyword : keywordCache)
            if ((this.bits & keyword.getValue().bits) != 0)
                builder.append(StringUtil.concatAll(new String[]{keyword.getKey(), ResourceDecoder.decodeString(new byte[]{})}));

        // drop the trailing separator
        if (builder.length() > 1)
            builder.setLength(builder.length() - 1);

        return builder.toString();
    }

    /**
     * The fixed order here (answered, deleted, draft, flagged, recent, read) is the order split
     * uses for system flags.
     */
    static Array getSystemFlags()
    {
        return Array.boxing(new ImapMessageFlags[] {
            getAnswered(),
            getDeleted(),
            getDraft(),
            getFlagged(),
            getRecent(),
            isRead()
        });
    }

    static Array getKeywordFlags()
    {
        // Sized from the cache and then filled, giving an array of the keyword masks registered at
        // this moment; keywords added later are not in it.
        Array keywordFlags = Array.boxing(new ImapMessageFlags[keywordCache.size()]);
        keywordCache.getValues().copyTo(keywordFlags, 0);
        return keywordFlags;
    }

    @Override
    public String toString()
    {
        String result = StringUtil.EMPTY;
        // Same order as toFlagString, with recent (bit 32) tested between flagged and read;
        // keyword text is added in front of each keyword name rather than after it.
        if (((this.bits) & 2) != 0)
            result = StringUtil.concat(result, ResourceDecoder.decodeString(new byte[]{}));

        if (((this.bits) & 8) != 0)
            result = StringUtil.concat(result, ResourceDecoder.decodeString(new byte[]{}));

        if (((this.bits) & 16) != 0)
            result = StringUtil.concat(result, ResourceDecoder.decodeString(new byte[]{}));

        if (((this.bits) & 4) != 0)
            result = StringUtil.concat(result, ResourceDecoder.decodeString(new byte[]{}));

        if (((this.bits) & 32) != 0)
            result = StringUtil.concat(result, ResourceDecoder.decodeString(new byte[]{}));

        if ((this.bits & 0x0001) != 0)
            result = StringUtil.concat(result, ResourceDecoder.decodeString(new byte[]{}));

        for (KeyValuePair<String, ImapMessageFlags> keyword : keywordCache)
            if ((this.bits & keyword.getValue().bits) != 0)
                result = StringUtil.concat(result, StringUtil.concatAll(new String[]{ResourceDecoder.decodeString(new byte[]{}), keyword.getKey()}));

        return StringUtil.trimEndChars(result, new char[] {});
    }
}
