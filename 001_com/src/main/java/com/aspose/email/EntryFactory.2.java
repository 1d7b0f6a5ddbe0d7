package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;

class EntryFactory {

    // Builds the default list; each entry's text form is checked before or after it is added.
    static EntryList2 createDefaultList() {
        EntryList2 sections = new EntryList2();

        AddressListHeader section = createDualSection(
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{})
        );
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[]{}), section.toString()));
        sections.addEntry(section);

        section = createDualSection(
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{})
        );
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[]{}), section.toString()));
        sections.addEntry(section);

        section = createDualSection(
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{})
        );
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[]{}), section.toString()));
        sections.addEntry(section);

        section = createSection(
                ResourceDecoder.decodeString(new byte[]{}),
                null,
                null,
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{})
        );
        sections.addEntry(section);
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[]{}), section.toString()));

        section = createSection(
                ResourceDecoder.decodeString(new byte[]{}),
                null,
                null,
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{})
        );
        sections.addEntry(section);
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[]{}), section.toString()));

        return sections;
    }
}
