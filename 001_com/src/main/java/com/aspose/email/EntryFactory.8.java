package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;

// Members used here, declared elsewhere in the class:
//   static AddressListHeader createSection(String s, String s1, String s2, String s3, String s4, String s5)
//   static AddressListHeader createDualSection(String s, String s1, String s2, String s3, String s4, String s5, String s6, String s7, String s8, String s9, String s10)
class EntryFactory {
	// Builds each header, adds it to the list and checks its text against the expected form.
	static EntryList2 buildDefaultItems()
    {
        EntryList2 buffer = new EntryList2();

        AddressListHeader header = createSection(ResourceDecoder.decodeString(new byte[]{}),
            null,
            null,
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}));

        buffer.addEntry(header);
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[]{}), header.toString()));

        header = createSection(ResourceDecoder.decodeString(new byte[]{}),
            null,
            null,
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}));

        buffer.addEntry(header);
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[]{}), header.toString()));

        header = createSection(ResourceDecoder.decodeString(new byte[]{}),
            null,
            null,
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}));

        buffer.addEntry(header);
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[]{}), header.toString()));

        header = createDualSection(ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}));

        buffer.addEntry(header);
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[]{}), header.toString()));

        header = createDualSection(ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}));

        buffer.addEntry(header);
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[]{}), header.toString()));

        header = createDualSection(ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}));

        buffer.addEntry(header);
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[]{}), header.toString()));

        return buffer;
    }

}
