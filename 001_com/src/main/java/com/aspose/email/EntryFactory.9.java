package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;

class EntryFactory {
    static EntryList2 buildDefaultEntries() {
        EntryList2 entries = new EntryList2();
        // Each header is added to the list and its text form is checked against the expected value
        AddressListHeader header1 = createSection(ResourceDecoder.decodeString(new byte[] {}), null, null,
            ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}),
            ResourceDecoder.decodeString(new byte[] {}));
        entries.addEntry(header1);
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[] {}),
        		header1.toString()));
        AddressListHeader header2 = createSection(ResourceDecoder.decodeString(new byte[] {}), null, null,
            ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}),
            ResourceDecoder.decodeString(new byte[] {}));
        entries.addEntry(header2);
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[] {}),
        		header2.toString()));
        AddressListHeader header3 = createSection(ResourceDecoder.decodeString(new byte[] {}), null, null,
            ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}),
            ResourceDecoder.decodeString(new byte[] {}));
        entries.addEntry(header3);
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[] {}),
        		header3.toString()));
        AddressListHeader header4 = createSection(ResourceDecoder.decodeString(new byte[] {}), null, null,
            ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}),
            ResourceDecoder.decodeString(new byte[] {}));
        entries.addEntry(header4);
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[] {}),
        		header4.toString()));
        AddressListHeader header5 = createSection(ResourceDecoder.decodeString(new byte[] {}), null, null,
            ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}),
            ResourceDecoder.decodeString(new byte[] {}));
        entries.addEntry(header5);
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[] {}),
        		header5.toString()));
        AddressListHeader header6 = createDualSection(ResourceDecoder.decodeString(new byte[] {}),
            ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}),
            ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}),
            ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}),
            ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}),
            ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
        entries.addEntry(header6);
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[] {}),
        		header6.toString()));
        return entries;
    }
}
