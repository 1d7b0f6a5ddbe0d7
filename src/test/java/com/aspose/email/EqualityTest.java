/*
 * Checks equals on two value classes: matching encoded fields compare equal, and an EmailAddress
 * never equals a String.
 */
package com.aspose.email;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** equals of the library's value classes. */
public class EqualityTest
{
	/**
	 * Minimal subclass whose value comes from the constructor, so equality rests on the name and
	 * on getValue.
	 */
	static class PlainField extends EncodedFieldBase
	{
		private final String value;

		PlainField(String name, String value)
		{
			super(name);
			this.value = value;
		}

		@Override
		protected String getValue()
		{
			return value;
		}
	}

	@Test
	public void encodedFieldsOfOneClassWithSameNameAndValueAreEqual()
	{
		assertTrue(new PlainField("kind", "plain").equals(new PlainField("kind", "plain")));
	}

	@Test
	public void emailAddressIsNotEqualToAnotherType()
	{
		// Comparing with another type must return false rather than throw.
		assertFalse(new EmailAddress().equals("user@example.com"));
	}
}
