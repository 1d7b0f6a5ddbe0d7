package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;

/**
 * Helper class for entry creation.
 */
class EntryFactory {

    // Builds the header entries and checks that each one renders as expected.
    static EntryList2 createEntries() {
        EntryList2 entryList = new EntryList2();

        {
            final AddressListHeader listHeader = EntryFactory.createSection(
                StringDecoder.decode(new byte[]{}),
                null,
                null,
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}));
            entryList.addEntry(listHeader);
            AssertHelper.checkCondition(StringUtil.equals(
                StringDecoder.decode(new byte[]{}), listHeader.toString()));
        }

        {
            final AddressListHeader listHeader = EntryFactory.createDualSection(
                StringDecoder.decode(new byte[]{}),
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
            entryList.addEntry(listHeader);
            AssertHelper.checkCondition(StringUtil.equals(
                StringDecoder.decode(new byte[]{}), listHeader.toString()));
        }

        {
            final AddressListHeader listHeader = EntryFactory.createDualSection(
                StringDecoder.decode(new byte[]{}),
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
            entryList.addEntry(listHeader);
            AssertHelper.checkCondition(StringUtil.equals(
                StringDecoder.decode(new byte[]{}), listHeader.toString()));
        }

        {
            final AddressListHeader listHeader = EntryFactory.createDualSection(
                StringDecoder.decode(new byte[]{}),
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
            entryList.addEntry(listHeader);
            AssertHelper.checkCondition(StringUtil.equals(
                StringDecoder.decode(new byte[]{}), listHeader.toString()));
        }

        {
            final AddressListHeader listHeader = EntryFactory.createDualSection(
                StringDecoder.decode(new byte[]{}),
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
            entryList.addEntry(listHeader);
            AssertHelper.checkCondition(StringUtil.equals(
                StringDecoder.decode(new byte[]{}), listHeader.toString()));
        }
        return entryList;
    }
}
