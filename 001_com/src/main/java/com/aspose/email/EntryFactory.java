package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.lookup.HeaderKeyTable;

class EntryFactory {

    private static final HeaderKeyTable nameTable = new HeaderKeyTable(
            ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}));

    // Picks the builder whose key in nameTable matches the given name.
    static EntryList2 byName(String name) {
        EntryList2 list = new EntryList2();
        switch (nameTable.indexOf(name)) {
            case 0:
                list = buildFirst();
                break;
            case 1:
                list = buildSecond();
                break;
            case 2:
                list = buildThird();
                break;
            case 3:
                list = buildFourth();
                break;
            case 4:
                list = buildFifth();
                break;
            case 5:
                list = buildSixth();
                break;
            case 6:
                list = buildSeventh();
                break;
            case 7:
                list = buildEighth();
                break;
            case 8:
                list = buildNinth();
                break;
            case 9:
                list = buildTenth();
                break;
            case 10:
                list = buildEleventh();
                break;
            case 11:
                list = buildTwelfth();
                break;
            case 12:
                list = buildThirteenth();
                break;
            case 13:
                list = buildFourteenth();
                break;
            case 14:
                list = buildFifteenth();
                break;
            case 15:
                list = buildSixteenth();
                break;
            case 16:
                list = buildSeventeenth();
                break;
            case 17:
                list = buildEighteenth();
                break;
            case 18:
                list = buildNineteenth();
                break;
            case 19:
                list = buildTwentieth();
                break;
            case 20:
                list = buildTwentyFirst();
                break;
            case 21:
                list = buildTwentySecond();
                break;
            case 22:
                list = buildTwentyThird();
                break;
            case 23:
                list = buildTwentyFourth();
                break;
            case 24:
                list = buildTwentyFifth();
                break;
            default:
                break;
        }
        return list;
    }

    static EntryList2 buildFirst() {
        EntryList2 result = new EntryList2();
        AddressListHeader h3 = createDualSection(ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}));
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[]{}), h3.toString()));
        result.addEntry(h3);
        h3 = createSection(ResourceDecoder.decodeString(new byte[]{}), null, null, ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}));
        AssertHelper.checkCondition(ResourceDecoder.decodeString(new byte[]{}).equals(h3.toString()));
        result.addEntry(h3);
        return result;
    }

    static EntryList2 buildSecond() {
        EntryList2 result = new EntryList2();
        AddressListHeader h3 = createDualSection(ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}));
        result.addEntry(h3);
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[]{}), h3.toString()));
        return result;
    }
}
