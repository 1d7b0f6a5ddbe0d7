/*
 * Charset and culture lookup tables held in public fields: dictionaries keyed by code page,
 * charset name, culture id and culture name, plus two distinguished entries.
 */
package com.aspose.email;

import com.aspose.email.system.collections.generic.Dictionary;

public class LookupTables {

    public Dictionary<Integer, CharsetInfo> charsetsByCodePage = new Dictionary<Integer, CharsetInfo>();

    public Dictionary<String, CharsetInfo> charsetsByName = new Dictionary<String, CharsetInfo>(com.aspose.email.internal.arrays.FloatInfChecker.getComparer());

    public LookupEntry defaultEntry;

    public Dictionary<Integer, LookupEntry> entriesById = new Dictionary<Integer, LookupEntry>();

    public Dictionary<String, LookupEntry> entriesByName = new Dictionary<String, LookupEntry>(com.aspose.email.internal.arrays.FloatInfChecker.getComparer());

    public LookupEntry invariantEntry;

    /**
     * LookupEntry.resolveIndices hands this to PropertyIndexResolver.buildCodePageOrder; it is
     * null until assigned.
     */
    public int[] preferredCodePages;

    public LookupTables() {
    }

}
