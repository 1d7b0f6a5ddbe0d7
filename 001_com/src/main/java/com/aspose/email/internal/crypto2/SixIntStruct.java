/*
 * Holds six public int fields with copy, clone, equality and formatted-text support. copy, clone
 * and Clone all create a new instance and fill it through copyTo.
 */
package com.aspose.email.internal.crypto2;

import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.system.Struct;

class SixIntStruct extends Struct
{
	public int first;
	public int second;
	public int third;
	public int fourth;
	public int fifth;
	public int sixth;


	public SixIntStruct()
	{
	}


	@Override
	public String toString()
	{
		// Each format string comes from AesCipher.decryptString, whose keystream is keyed to this
		// method's class and name.
		AccessControlTarget sb = new AccessControlTarget();
		sb.appendFormat(AesCipher.decryptString(""), new Object[]{ first });
		sb.appendFormat(AesCipher.decryptString(""), new Object[] {second});
		sb.appendFormat(AesCipher.decryptString(""), new Object[] {third});
		sb.appendFormat(AesCipher.decryptString(""), new Object[] {fourth});
		sb.appendFormat(AesCipher.decryptString(""),  new Object[] {fifth});
		sb.appendFormat(AesCipher.decryptString(""),  new Object[] {sixth});
		return sb.toString();
	}


	/**
	 * Overwrites all six fields of target; a null target throws NullPointerException.
	 */
	public void copyTo(SixIntStruct target)
	{
		target.first = this.first;
		target.second = this.second;
		target.third = this.third;
		target.fourth = this.fourth;
		target.fifth = this.fifth;
		target.sixth = this.sixth;
	}


	public SixIntStruct copy()
	{
		SixIntStruct copy = new SixIntStruct();
		copyTo(copy);
		return copy;
	}


	@Override
	public Object clone() {
		return copy();
	}


	private boolean fieldsEqual(SixIntStruct other)
	{
		return other.first == first
				&& other.second == second
				&& other.third == third
				&& other.fourth == fourth
				&& other.fifth == fifth
				&& other.sixth == sixth;
	}


	@Override
	public boolean equals(Object obj)
	{
		// With assertions enabled, a null argument throws AssertionError here; without them, the
		// next check returns false.
		assert obj != null;

		if (com.aspose.email.internal.arrays.ObjectUtils.referenceEquals(null, obj))
		{
			return false;
		}
		if (com.aspose.email.internal.arrays.ObjectUtils.referenceEquals(this, obj))
		{
			return true;
		}
		if (!(obj instanceof SixIntStruct))
		{
			return false;
		}
		return fieldsEqual((SixIntStruct) obj);
	}

	@Override
	public Object Clone() {
		return copy();
	}
	/**
	 * The cast throws ClassCastException unless target is a SixIntStruct.
	 */
	@Override
	public void CloneTo(Object target) {
		copyTo((SixIntStruct) target);
	}

}
