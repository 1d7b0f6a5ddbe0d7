/*
 * Keeps mutable decoder state: scalar counters and flags, three six-value number groups, one
 * four-value short group, a growable array of slot states and a link to a parent state.
 * ensureCapacity must be called before a new slot is used, since it allocates the array lazily and
 * grows it. reset returns every field to its starting values while keeping the allocated slot
 * array.
 */
package com.aspose.email;

import com.aspose.email.internal.types.TypeRegistry;
import com.aspose.email.system.Array;

class DecoderState
{
	int mask;
	short count;
	short offset;
	short limit;
	boolean active;
	boolean visible;
	NumberQuad<Integer> intStates;
	/**
	 * Starts null. count tells how many entries are in use; the code here reads it but never
	 * advances it.
	 */
	SlotState[] slots;
	DecoderState parent;
	boolean locked;
	NumberQuad<Byte> byteStates;
	short depth;
	short index;
	QuadValue<Short> shortStates;
	byte phase;
	boolean inverted;
	NumberQuad<Byte> flagStates;

	{
		intStates = new NumberQuad<Integer>();
	}

	{
		byteStates = new NumberQuad<Byte>();
	}

	{
		shortStates = new QuadValue<Short>();
	}

	{
		flagStates = new NumberQuad<Byte>();
	}

	DecoderState()
	{
		// reset restores this same mask value, so a reset state matches a freshly built one.
		mask = 0xFFFFFF;
	}

	// Allocates or doubles the slot array; fails once 64 slots are in use.
	boolean ensureCapacity()
	{
		if (slots == null)
		{
			// First use creates four entries and resets each one, which needs the created array to
			// hold an instance at every index.
			slots = (SlotState[]) Array.unboxing(Array.createInstance(TypeRegistry.getType(SlotState.class), 4));
			resetSlots(0);
		}
		else if (count == slots.length)
		{
			// Growth runs 4, 8, 16, 32, 64; once all 64 entries are in use, the request is refused
			// and false is returned.
			if (count >= 64)
			{
				return false;
			}

			SlotState[] grown = (SlotState[]) Array.unboxing(Array.createInstance(TypeRegistry.getType(SlotState.class), Array.boxing(slots).getLength() * 2));
			Array.copy(Array.boxing(slots), 0, Array.boxing(grown), 0, count);
			slots = grown;
			// Only the entries past the copied ones are reset; the first count entries keep their
			// copied state.
			resetSlots(count);
		}

		return true;
	}

	void reset()
	{
		count = 0;
		if (slots != null)
		{
			resetSlots(0);
		}
		locked = false;
		active = false;
		visible = false;
		limit = 0;
		depth = 0;
		offset = 0;
		phase = 0;
		index = 0;
		inverted = false;
		mask = 0xFFFFFF;
		shortStates.setAll((short)0);
		flagStates.setAll(Byte.valueOf((byte)0));
		intStates.setAll(0);
		byteStates.setAll(Byte.valueOf((byte)0));
	}

	/**
	 * Slot numbers 4 through 9 select the six fields in order; any other value is ignored without
	 * error.
	 */
	void setSlotInt(byte slot, int value)
	{
		switch (slot)
		{
			case 4:
				intStates.first = value;
				break;
			case 5:
				intStates.second = value;
				break;
			case 6:
				intStates.third = value;
				break;
			case 7:
				intStates.fourth = value;
				break;
			case 8:
				intStates.fifth = value;
				break;
			case 9:
				intStates.sixth = value;
				break;
		}
	}

	/**
	 * Uses the same 4-to-9 mapping as setSlotInt, writing into byteStates.
	 */
	void setSlotByte(byte slot, byte value)
	{
		switch (slot)
		{
			case 4:
				byteStates.first = value;
				break;
			case 5:
				byteStates.second = value;
				break;
			case 6:
				byteStates.third = value;
				break;
			case 7:
				byteStates.fourth = value;
				break;
			case 8:
				byteStates.fifth = value;
				break;
			case 9:
				byteStates.sixth = value;
				break;
		}
	}

	void setSlotFlag(byte slot, byte value)
	{
		switch (slot)
		{
			case 4:
				flagStates.first = value;
				break;
			case 5:
				flagStates.second = value;
				break;
			case 6:
				flagStates.third = value;
				break;
			case 7:
				flagStates.fourth = value;
				break;
			case 8:
				flagStates.fifth = value;
				break;
			case 9:
				flagStates.sixth = value;
				break;
		}
	}

	private void resetSlots(int idx)
	{
		for (int i = idx; i < slots.length; i++)
		{
			slots[i].reset();
		}
	}

}
