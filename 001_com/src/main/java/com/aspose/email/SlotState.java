/*
 * A value-type record of flags, counters and four-slot groups, registered with TypeRegistry
 * through SlotStateFactory. reset puts the fields into a fixed start state, and setByteState,
 * setByteValue and setIntValue each write one slot chosen by a number from 10 to 13. copyTo,
 * duplicate, clone and Clone copy state into another instance, and equals and hashCode use the
 * same fields that copyTo copies.
 */
package com.aspose.email;
import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.internal.types.TypeRegistry;


class SlotState extends com.aspose.email.system.Struct {
private boolean flag = false;
private short code = -1;

private SlotState() {
}

boolean getFlag()
{
    return flag;
    }

void setFlag(boolean value) {
        this.flag = value;
        }

    short getCode() {
        return code;
        }

    void setCode(short value) {
            this.code = value;
        }


	static {
		TypeRegistry.register(SlotState.class, new SlotStateFactory());
	}

	boolean enabled;

	boolean visible;

	short count;

	short lastIndex;

	byte state;

	int mask;

	QuadValue<Byte> byteValues = new QuadValue<Byte>();

	QuadValue<Integer> intValues = new QuadValue<Integer>();

	QuadValue<Byte> byteStates = new QuadValue<Byte>();

	QuadValue<Short> shortValues = new QuadValue<Short>();

	short limit;

	void reset()
	{
		// Start values: mask 0xFFFFFF has 24 bits set, limit 0b11111111 is 255, and every quad
		// slot becomes -1 except byteStates, which become 0; flag and code keep their values.
		mask = 0xFFFFFF;
		lastIndex = 0;
		state = 0;
		count = 0;
		limit = (short)0b11111111;
		enabled = false;
		visible = false;
		shortValues.setAll((short)-1);
		byteValues.setAll(Byte.valueOf((byte)-1));
		intValues.setAll(-1);
		byteStates.setAll(Byte.valueOf((byte)0));
	}

	void setByteState(byte slot, byte value)
	{
		// Slot numbers 10 to 13 select first to fourth; any other number is ignored without error.
		switch (slot)
		{
			case 10:
				byteStates.first = value;
				break;
			case 11:
				byteStates.second = value;
				break;
			case 12:
				byteStates.third = value;
				break;
			case 13:
				byteStates.fourth = value;
				break;
		}
	}

	void setByteValue(byte slot, byte value)
	{
		// Same slot mapping as setByteState: 10 to 13, anything else ignored.
		switch (slot)
		{
			case 10:
				byteValues.first = value;
				break;
			case 11:
				byteValues.second = value;
				break;
			case 12:
				byteValues.third = value;
				break;
			case 13:
				byteValues.fourth = value;
				break;
		}
	}

	void setIntValue(byte slot, int value)
	{
		// Same slot mapping: 10 to 13, anything else ignored.
		switch (slot)
		{
			case 10:
				intValues.first = value;
				break;
			case 11:
				intValues.second = value;
				break;
			case 12:
				intValues.third = value;
				break;
			case 13:
				intValues.fourth = value;
				break;
		}
	}

	public void copyTo(SlotState target)
	{
		target.enabled = enabled;
		target.visible = visible;
		target.count = count;
		target.lastIndex = lastIndex;
		target.state = state;
		target.mask = mask;
		// Each group is copied through its own copyTo into the target's existing QuadValue objects
		// instead of assigning the references.
		byteValues.copyTo(target.byteValues);
		intValues.copyTo(target.intValues);
		byteStates.copyTo(target.byteStates);
		shortValues.copyTo(target.shortValues);
		target.limit = limit;

	}

	public SlotState duplicate()
	{
		// The private constructor gives the field initialisers first (code -1, fresh QuadValue
		// objects), then copyTo fills in the copied fields.
		SlotState target = new SlotState();
		copyTo(target);
		return target;
	}

	public Object clone()
	{
		return duplicate();
	}

	private boolean isEqualTo(SlotState other)
	{
		return other.enabled == enabled && other.visible == visible && other.count == count && other.lastIndex == lastIndex && other.state == state && other.mask == mask && ObjectUtils.areEqual(other.byteValues, byteValues) && ObjectUtils.areEqual(other.intValues, intValues) && ObjectUtils.areEqual(other.byteStates, byteStates) && ObjectUtils.areEqual(other.shortValues, shortValues) && other.limit == limit;
	}

	@Override
	public int hashCode()
	{
		// Uses the usual 31 multiplier; booleans contribute 1231 or 1237, the same values
		// Boolean.hashCode uses.
		final int prime = 31;
		int result = 1;
		result = prime * result + mask;
		result = prime * result + ((this.intValues == null) ? 0 : this.intValues.hashCode());
		result = prime * result + ((this.byteStates == null) ? 0 : this.byteStates.hashCode());
		result = prime * result + ((this.byteValues == null) ? 0 : this.byteValues.hashCode());
		result = prime * result + count;
		result = prime * result + ((enabled) ? 1231 : 1237);
		result = prime * result + ((visible) ? 1231 : 1237);
		result = prime * result + ((this.shortValues == null) ? 0 : this.shortValues.hashCode());
		result = prime * result + limit;
		result = prime * result + lastIndex;
		result = prime * result + state;
		return result;
	}

	@Override
	public boolean equals(Object obj)
	{
		// With assertions enabled, a null argument fails here with AssertionError; with them
		// disabled, the check below returns false.
		assert obj != null;

		if (ObjectUtils.referenceEquals(null, obj))
		{
			return false;
		}

		if (ObjectUtils.referenceEquals(this, obj))
		{
			return true;
		}

		if (!(obj instanceof SlotState))
		{
			return false;
		}

		return isEqualTo((SlotState)obj);
	}

	@Override
	public Object Clone()
	{
		return duplicate();
	}

	@Override
	public void CloneTo(Object obj)
	{
		// Casts obj, so anything other than a SlotState throws ClassCastException.
		copyTo((SlotState)obj);
	}
}
