package com.aspose.email;

import com.aspose.email.internal.lang.StringSwitchHelper;

class EntryFactory {
	static ComponentList createPrimaryEntries()
	{
		ComponentList componentList = new ComponentList();

		AddressListHeader addressListHeader = createDualSection(
				ResourceDecoder.decodeString(new byte[] {}),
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

		componentList.addEntry(addressListHeader);

		AssertHelper.checkCondition(StringSwitchHelper.equals(ResourceDecoder.decodeString(new byte[] {}),
				addressListHeader.toString()));

		addressListHeader = createDualSection(
				ResourceDecoder.decodeString(new byte[] {}),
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

		componentList.addEntry(addressListHeader);

		AssertHelper.checkCondition(StringSwitchHelper.equals(ResourceDecoder.decodeString(new byte[] {}),
				addressListHeader.toString()));

		String expectedValue = ResourceDecoder.decodeString(new byte[] {});
		addressListHeader = createSection(
				ResourceDecoder.decodeString(new byte[] {}),
				null,
				null,
				ResourceDecoder.decodeString(new byte[] {}),
				ResourceDecoder.decodeString(new byte[] {}),
				ResourceDecoder.decodeString(new byte[] {}));

		componentList.addEntry(addressListHeader);

		AssertHelper.checkCondition(StringSwitchHelper.equals(expectedValue, addressListHeader.toString()));
		return componentList;
	}

	static ComponentList createSecondaryEntries()
	{
		ComponentList componentList = new ComponentList();

		AddressListHeader addressListHeader = createDualSection(
				ResourceDecoder.decodeString(new byte[] {}),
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

		componentList.addEntry(addressListHeader);

		AssertHelper.checkCondition(StringSwitchHelper.equals(ResourceDecoder.decodeString(new byte[] {}),
				addressListHeader.toString()));

		addressListHeader = createSection(
				ResourceDecoder.decodeString(new byte[] {}),
				null,
				null,
				ResourceDecoder.decodeString(new byte[] {}),
				ResourceDecoder.decodeString(new byte[] {}),
				ResourceDecoder.decodeString(new byte[] {}));

		componentList.addEntry(addressListHeader);
		AssertHelper.checkCondition(StringSwitchHelper.equals(ResourceDecoder.decodeString(new byte[] {}),
				addressListHeader.toString()));

		addressListHeader = createSection(
				ResourceDecoder.decodeString(new byte[] {}),
				null,
				null,
				ResourceDecoder.decodeString(new byte[] {}),
				ResourceDecoder.decodeString(new byte[] {}),
				ResourceDecoder.decodeString(new byte[] {}));

		componentList.addEntry(addressListHeader);
		AssertHelper.checkCondition(StringSwitchHelper.equals(ResourceDecoder.decodeString(new byte[] {}),
				addressListHeader.toString()));
		return componentList;
	}
}
