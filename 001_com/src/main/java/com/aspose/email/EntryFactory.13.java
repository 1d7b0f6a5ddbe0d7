package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;

class EntryFactory {
    static EntryList2 buildPrimaryList() {
        EntryList2 routingList = new EntryList2();
        AddressListHeader firstEntry = createSection(
                ResourceDecoder.decodeString(new byte[]{  }),
                null,
                null,
                ResourceDecoder.decodeString(new byte[]{  }),
                ResourceDecoder.decodeString(new byte[]{  }),
                ResourceDecoder.decodeString(new byte[]{  }));
        routingList.addEntry(firstEntry);
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[]{  }), firstEntry.toString()));
        AddressListHeader secondEntry = createSection(
                ResourceDecoder.decodeString(new byte[]{  }),
                null,
                null,
                ResourceDecoder.decodeString(new byte[]{  }),
                ResourceDecoder.decodeString(new byte[]{  }),
                ResourceDecoder.decodeString(new byte[]{  }));
        routingList.addEntry(secondEntry);
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[]{  }), secondEntry.toString()));
        AddressListHeader thirdEntry = createDualSection(
                ResourceDecoder.decodeString(new byte[]{  }),
                ResourceDecoder.decodeString(new byte[]{  }),
                ResourceDecoder.decodeString(new byte[]{  }),
                ResourceDecoder.decodeString(new byte[]{  }),
                ResourceDecoder.decodeString(new byte[]{  }),
                ResourceDecoder.decodeString(new byte[]{  }),
                ResourceDecoder.decodeString(new byte[]{  }),
                ResourceDecoder.decodeString(new byte[]{  }),
                ResourceDecoder.decodeString(new byte[]{  }),
                ResourceDecoder.decodeString(new byte[]{  }),
                ResourceDecoder.decodeString(new byte[]{  }));
        routingList.addEntry(thirdEntry);
        AssertHelper.checkCondition(StringUtil.equals(
                ResourceDecoder.decodeString(new byte[] {  }),
                thirdEntry.toString()));
        AddressListHeader fourthEntry = createDualSection(
                ResourceDecoder.decodeString(new byte[]{  }),
                ResourceDecoder.decodeString(new byte[]{  }),
                ResourceDecoder.decodeString(new byte[]{  }),
                ResourceDecoder.decodeString(new byte[]{  }),
                ResourceDecoder.decodeString(new byte[]{  }),
                ResourceDecoder.decodeString(new byte[]{  }),
                ResourceDecoder.decodeString(new byte[]{  }),
                ResourceDecoder.decodeString(new byte[]{  }),
                ResourceDecoder.decodeString(new byte[]{  }),
                ResourceDecoder.decodeString(new byte[]{  }),
                ResourceDecoder.decodeString(new byte[]{  }));
        routingList.addEntry(fourthEntry);
        AssertHelper.checkCondition(StringUtil.equals(
                ResourceDecoder.decodeString(new byte[] {  }),
                fourthEntry.toString()));
        AddressListHeader fifthEntry = createDualSection(
                ResourceDecoder.decodeString(new byte[]{  }),
                ResourceDecoder.decodeString(new byte[]{  }),
                ResourceDecoder.decodeString(new byte[]{  }),
                ResourceDecoder.decodeString(new byte[]{  }),
                ResourceDecoder.decodeString(new byte[]{  }),
                ResourceDecoder.decodeString(new byte[]{  }),
                ResourceDecoder.decodeString(new byte[]{  }),
                ResourceDecoder.decodeString(new byte[]{  }),
                ResourceDecoder.decodeString(new byte[]{  }),
                ResourceDecoder.decodeString(new byte[]{  }),
                ResourceDecoder.decodeString(new byte[]{  }));
        routingList.addEntry(fifthEntry);
        AssertHelper.checkCondition(
                StringUtil.equals(
                        ResourceDecoder.decodeString(new byte[] { }),
                        fifthEntry.toString()));
        return routingList;
    }

    static EntryList2 buildSimpleList() {
        EntryList2 routingList = new EntryList2();
        AddressListHeader firstEntry = createSection(
                ResourceDecoder.decodeString(new byte[] { }),
                null,
                null,
                ResourceDecoder.decodeString(new byte[] { }),
                ResourceDecoder.decodeString(new byte[] { }),
                ResourceDecoder.decodeString(new byte[] { }));
        routingList.addEntry(firstEntry);
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[] { }), firstEntry.toString()));
        return routingList;
    }

}
