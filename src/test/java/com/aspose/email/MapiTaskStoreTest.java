package com.aspose.email;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Task, store and message object properties. */
public class MapiTaskStoreTest
{
	/**
	 * The two types differ by 0x1000, and the second holds an array; the single value must be
	 * atomic and the array must not.
	 */
	@Test(timeout = 10000)
	public void singleValuedPropertyIsAtomicAndMultiValuedIsNot()
	{
		assertTrue(new MessageObjectProperty(0x8001, 0x0003, 0, Integer.valueOf(5)).getAtomic());
		assertFalse(new MessageObjectProperty(0x8002, 0x1003, 0, new int[] { 5 }).getAtomic());
	}
}
