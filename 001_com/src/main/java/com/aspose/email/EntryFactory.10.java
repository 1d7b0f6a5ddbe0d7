package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;

class EntryFactory {
    // Builds four sections, checking the string form of each one as it is added.
    static EntryList2 buildEntryList2() {
        EntryList2 el = new EntryList2();
        HeaderAddressList sec1 = createSection(ResourceDecoder.decodeString(new byte[] {}), null, null, ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
        el.addEntry(sec1);
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[] {}), sec1.toString()));
        HeaderAddressList sec2 = createSection(ResourceDecoder.decodeString(new byte[] {}), null, null, ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
        el.addEntry(sec2);
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[] {}), sec2.toString()));
        HeaderAddressList sec3 = createSection(ResourceDecoder.decodeString(new byte[] {}), null, null, ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
        el.addEntry(sec3);
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[] {}), sec3.toString()));
        HeaderAddressList sec4 = createDualSection(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
        el.addEntry(sec4);
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[] {}), sec4.toString()));
        return el;
    }

    // Builds four sections, checking the string form of each one as it is added.
    static EntryList2 buildAlternateEntryList() {
        EntryList2 el = new EntryList2();
        HeaderAddressList sec1 = createSection(ResourceDecoder.decodeString(new byte[] {}), null, null, ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
        el.addEntry(sec1);
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[] {}), sec1.toString()));
        HeaderAddressList sec2 = createSection(ResourceDecoder.decodeString(new byte[] {}), null, null, ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
        el.addEntry(sec2);
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[] {}), sec2.toString()));
        HeaderAddressList sec3 = createSection(ResourceDecoder.decodeString(new byte[] {}), null, null, ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
        el.addEntry(sec3);
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[] {}), sec3.toString()));
        HeaderAddressList sec4 = createDualSection(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
        el.addEntry(sec4);
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[] {}), sec4.toString()));
        return el;
    }

}
