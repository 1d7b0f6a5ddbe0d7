package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;

class EntryFactory {

    static EntryList2 createPrimaryList() {
        EntryList2 list = new EntryList2();

        AddressListHeader section = EntryFactory.createSection(StringDecoder.decode(new byte[]{}),
                null,
                null,
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}));
        list.addEntry(section);

        AssertHelper.checkCondition(StringUtil.equals(StringDecoder.decode(new byte[]{}), section.toString()));

        return list;
    }

    static EntryList2 createSecondaryList() {
        EntryList2 list = new EntryList2();

        AddressListHeader section = EntryFactory.createSection(StringDecoder.decode(new byte[]{}),
                null,
                null,
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}));
        list.addEntry(section);

        AssertHelper.checkCondition(StringUtil.equals(StringDecoder.decode(new byte[]{}), section.toString()));

        return list;
    }

    static EntryList2 createTertiaryList() {
        EntryList2 list = new EntryList2();

        AddressListHeader section = EntryFactory.createSection(StringDecoder.decode(new byte[]{}),
                null,
                null,
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}));
        list.addEntry(section);

        AssertHelper.checkCondition(StringUtil.equals(StringDecoder.decode(new byte[]{}), section.toString()));

        return list;
    }

    static EntryList2 createExtendedList() {
        EntryList2 list = new EntryList2();

        AddressListHeader section = EntryFactory.createSection(StringDecoder.decode(new byte[]{}),
                null,
                null,
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}));
        list.addEntry(section);

        AssertHelper.checkCondition(StringUtil.equals(StringDecoder.decode(new byte[]{}), section.toString()));

        AddressListHeader section2 = EntryFactory.createDualSection(StringDecoder.decode(new byte[]{}),

                StringDecoder.decode(new byte[]{}),

                StringDecoder.decode(new byte[]{}),

                StringDecoder.decode(new byte[]{}),

                StringDecoder.decode(new byte[]{}),

                StringDecoder.decode(new byte[]{}),

                StringDecoder.decode(new byte[]{}),

                StringDecoder.decode(new byte[]{}),

                StringDecoder.decode(new byte[]{}),

                StringDecoder.decode(new byte[]{}),

                StringDecoder.decode(new byte[]{}));

        AssertHelper.checkCondition(StringUtil.equals(StringDecoder.decode(new byte[]{}), section2.toString()));

        list.addEntry(section2);

        return list;
    }
}
