package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;

class EntryFactory {
    // Builds a list of two headers, checking each header's string form as it is added.
    static EntryList2 createFirstList() {
        EntryList2 entries = new EntryList2();

        AddressListHeader first = createSection(ResourceDecoder.decodeString(new byte[] {}),
        		null, null,
                ResourceDecoder.decodeString(new byte[] {}),
                ResourceDecoder.decodeString(new byte[] {}),
                ResourceDecoder.decodeString(new byte[] {}));
        entries.addEntry(first);
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[] {}),
        		first.toString()));

        AddressListHeader second = createDualSection( ResourceDecoder.decodeString(new byte[] {}),
        		ResourceDecoder.decodeString(new byte[] {}),
        		ResourceDecoder.decodeString(new byte[] {}),
        		ResourceDecoder.decodeString(new byte[] {}),
        		ResourceDecoder.decodeString(new byte[] {}),
        		ResourceDecoder.decodeString(new byte[] {}),
        		ResourceDecoder.decodeString(new byte[] {}),
        		ResourceDecoder.decodeString(new byte[] {}),
        		ResourceDecoder.decodeString(new byte[] {}),
        		ResourceDecoder.decodeString(new byte[] {}),
        		ResourceDecoder.decodeString(new byte[] {}));
        entries.addEntry(second);
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[] {}),
                second.toString()));

        return entries;
    }

    // Builds a list of five headers, checking each header's string form as it is added.
    static EntryList2 createSecondList() {
        EntryList2 entries = new EntryList2();

        AddressListHeader first = createDualSection( ResourceDecoder.decodeString(new byte[] {}),
        		ResourceDecoder.decodeString(new byte[] {}),
        		ResourceDecoder.decodeString(new byte[] {}),
        		ResourceDecoder.decodeString(new byte[] {}),
        		ResourceDecoder.decodeString(new byte[] {}),
        		ResourceDecoder.decodeString(new byte[] {}),
        		ResourceDecoder.decodeString(new byte[] {}),
        		ResourceDecoder.decodeString(new byte[] {}),
        		ResourceDecoder.decodeString(new byte[] {}),
        		ResourceDecoder.decodeString(new byte[] {}),
        		ResourceDecoder.decodeString(new byte[] {}));

        entries.addEntry(first);
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[] {}),
        		first.toString()));

        AddressListHeader second = createSection( ResourceDecoder.decodeString(new byte[] {}),
        		null, null,
                ResourceDecoder.decodeString(new byte[] {}),
                ResourceDecoder.decodeString(new byte[] {}),
                ResourceDecoder.decodeString(new byte[] {}));
        entries.addEntry(second);
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[] {}),
                second.toString()));

        
        AddressListHeader third = createSection(ResourceDecoder.decodeString(new byte[] {}),
        		null, null,
                ResourceDecoder.decodeString(new byte[] {}),
                ResourceDecoder.decodeString(new byte[] {}),
                ResourceDecoder.decodeString(new byte[] {}));
        entries.addEntry(third);
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[] {}),
                third.toString()));

        
        AddressListHeader forth = createSection( ResourceDecoder.decodeString(new byte[] {}),
        		null, null,
                ResourceDecoder.decodeString(new byte[] {}),
                ResourceDecoder.decodeString(new byte[] {}),
                ResourceDecoder.decodeString(new byte[] {}));
        entries.addEntry(forth);

        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[] {}),
                forth.toString()));

        
        AddressListHeader fifth = createDualSection(ResourceDecoder.decodeString(new byte[] {}),
        		ResourceDecoder.decodeString(new byte[] {}),
        			ResourceDecoder.decodeString(new byte[] {}),
        			ResourceDecoder.decodeString(new byte[] {}),
        					ResourceDecoder.decodeString(new byte[] {}),
        					ResourceDecoder.decodeString(new byte[] {}),
        					ResourceDecoder.decodeString(new byte[] {}),
        					ResourceDecoder.decodeString(new byte[] {}),
        					ResourceDecoder.decodeString(new byte[] {}),
        					ResourceDecoder.decodeString(new byte[] {}),
        					ResourceDecoder.decodeString(new byte[] {}));
        entries.addEntry(fifth);
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[] {}),
            fifth.toString()));

        return entries;
    }

}
