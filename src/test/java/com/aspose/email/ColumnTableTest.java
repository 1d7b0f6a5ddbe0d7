/*
 * Checks that ColumnTable.put keeps entries ordered by code and replaces the entry of a code
 * already present, reading the result back through exportState.
 */
package com.aspose.email;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Entries of a column table stay sorted by code and keep their values. */
public class ColumnTableTest
{
	/**
	 * exportState fills one-slot output arrays; only the entry records are returned, and the bit
	 * pair and flag outputs are not checked.
	 */
	private static EntryRecord[] export(ColumnTable table)
	{
		EntryRecord[][] values = new EntryRecord[1][];
		table.exportState(values, new BitPairs[1], new BitFlags[] { new BitFlags() });
		return values[0];
	}

	@Test
	public void insertBeforeLargerCodeShiftsItRight()
	{
		ColumnTable table = new ColumnTable(null);
		// Code 30 goes in first, then 20: the smaller, later code must land at index 0 and push 30
		// to index 1.
		table.put(5, 30, Operand.ofInteger(300));
		table.put(5, 20, Operand.ofInteger(200));

		EntryRecord[] entries = export(table);
		assertEquals(20, entries[0].getCode());
		assertEquals(Operand.ofInteger(200), entries[0].getPayload());
		assertEquals(30, entries[1].getCode());
		assertEquals(Operand.ofInteger(300), entries[1].getPayload());
	}

	@Test
	public void entryMovedToEarlierColumnKeepsTheFollowingOnes()
	{
		ColumnTable table = new ColumnTable(null);
		table.put(5, 20, Operand.ofInteger(200));
		table.put(5, 30, Operand.ofInteger(300));
		// Code 20 again, under first argument 3: the result must hold two entries, 20 with the new
		// value 201 and 30 still with 300.
		table.put(3, 20, Operand.ofInteger(201));

		EntryRecord[] entries = export(table);
		assertEquals(2, entries.length);
		assertEquals(20, entries[0].getCode());
		assertEquals(Operand.ofInteger(201), entries[0].getPayload());
		assertEquals(30, entries[1].getCode());
		assertEquals(Operand.ofInteger(300), entries[1].getPayload());
	}
}
