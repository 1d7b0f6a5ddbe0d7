package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;

class EntryFactory
{
    // Builds the list of address entries, checking each entry's text form after it is added.
    static EntryList2 buildEntries()
    {
    	EntryList2 entryList = new EntryList2();
        AddressListHeader entry1 = createDualSection(ResourceDecoder.decodeString(new byte[] {  }), ResourceDecoder.decodeString(new byte[] {  }), ResourceDecoder.decodeString(new byte[] {  }), ResourceDecoder.decodeString(new byte[] {  }), ResourceDecoder.decodeString(new byte[] {  }), ResourceDecoder.decodeString(new byte[] {  }), ResourceDecoder.decodeString(new byte[] {  }), ResourceDecoder.decodeString(new byte[] {  }), ResourceDecoder.decodeString(new byte[] {  }), ResourceDecoder.decodeString(new byte[] {  }), ResourceDecoder.decodeString(new byte[] {  }));
        entryList.addEntry(entry1);
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[] {  }), entry1.toString()));


        AddressListHeader entry2 = createDualSection(ResourceDecoder.decodeString(new byte[] {  }), ResourceDecoder.decodeString(new byte[] {  }), ResourceDecoder.decodeString(new byte[] {  }), ResourceDecoder.decodeString(new byte[] {  }), ResourceDecoder.decodeString(new byte[] {  }), ResourceDecoder.decodeString(new byte[] {  }), ResourceDecoder.decodeString(new byte[] {  }), ResourceDecoder.decodeString(new byte[] {  }), ResourceDecoder.decodeString(new byte[] {  }), ResourceDecoder.decodeString(new byte[] {  }), ResourceDecoder.decodeString(new byte[] {  }));
        entryList.addEntry(entry2);
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[] {  }), entry2.toString()));


        AddressListHeader entry3 = createDualSection(ResourceDecoder.decodeString(new byte[] {  }), ResourceDecoder.decodeString(new byte[] {  }), ResourceDecoder.decodeString(new byte[] {  }), ResourceDecoder.decodeString(new byte[] {  }), ResourceDecoder.decodeString(new byte[] {  }), ResourceDecoder.decodeString(new byte[] {  }), ResourceDecoder.decodeString(new byte[] {  }), ResourceDecoder.decodeString(new byte[] {  }), ResourceDecoder.decodeString(new byte[] {  }), ResourceDecoder.decodeString(new byte[] {  }), ResourceDecoder.decodeString(new byte[] {  }));
        entryList.addEntry(entry3);
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[] {  }), entry3.toString()));


        AddressListHeader entry4 = createSection(ResourceDecoder.decodeString(new byte[] {  }), null, null, ResourceDecoder.decodeString(new byte[] {  }), ResourceDecoder.decodeString(new byte[] {  }), ResourceDecoder.decodeString(new byte[] {  }));
        entryList.addEntry(entry4);
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[] {  }), entry4.toString()));


        AddressListHeader entry5 = createSection(ResourceDecoder.decodeString(new byte[] {  }), null, null, ResourceDecoder.decodeString(new byte[] {  }), ResourceDecoder.decodeString(new byte[] {  }), ResourceDecoder.decodeString(new byte[] {  }));
        entryList.addEntry(entry5);
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[] {  }), entry5.toString()));

        return entryList;
    }

}
