/*
 * Checks that the one-string MapiElectronicAddress constructor uses the string as both address and
 * display name and sets no fax number, and that Enum.isDefined accepts MapiImportance.Normal.
 */
package com.aspose.email;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Values of MAPI items, addresses and enumerations. */
public class MapiValuesTest
{
	@Test(timeout = 10000)
	public void addressFromOneEmailStringKeepsItAsNameAndNoFax()
	{
		// Only the email string is given; every other value comes from the constructor.
		MapiElectronicAddress address = new MapiElectronicAddress("ann@example.com");

		assertEquals("ann@example.com", address.getEmailAddress());
		assertEquals("ann@example.com", address.getDisplayName());
		assertNull(address.getFaxNumber());
	}

	@Test(timeout = 10000)
	public void importanceValuesAreDefined()
	{
		assertTrue(com.aspose.email.system.Enum.isDefined(MapiImportance.class, MapiImportance.Normal));
	}
}
