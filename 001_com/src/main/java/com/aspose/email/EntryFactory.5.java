package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;

class EntryFactory {

    static EntryList2 buildFirstTemplateSet() {
        EntryList2 entryList = new EntryList2();
        AddressListHeader firstEntry = createSection(ResourceDecoder.decodeString(new byte[]{}), null, null, ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}));
        entryList.addEntry(firstEntry);
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[]{}), firstEntry.toString()));
        AddressListHeader secondEntry = createDualSection(ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}));
        entryList.addEntry(secondEntry);
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[]{}),
                secondEntry.toString()));
        return entryList;
    }

    static EntryList2 buildSecondTemplateSet() {
        EntryList2 entryList = new EntryList2();
        AddressListHeader firstEntry = createDualSection(ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}));
        entryList.addEntry(firstEntry);
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[]{}), firstEntry.toString()));
        AddressListHeader secondEntry = createDualSection(ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}));
        entryList.addEntry(secondEntry);
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[]{}), secondEntry.toString()));
        return entryList;
    }

    static EntryList2 buildThirdTemplateSet() {
        EntryList2 entryList = new EntryList2();
        AddressListHeader firstEntry = createDualSection(ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}));
        entryList.addEntry(firstEntry);
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[]{}), firstEntry.toString()));
        return entryList;
    }
}
