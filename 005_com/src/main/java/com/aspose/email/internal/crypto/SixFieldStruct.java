/*
 * Holds six public int values as a mutable value type with field-by-field copy and equality. copy
 * and both clone forms allocate a new instance and fill it through copyTo, so copyTo is the single
 * place that must list every field. equals checks for null, then identity, then type, then
 * compares all six values. toString appends each field through a format string passed through
 * FormatCipher, whose decryptString returns its argument unchanged.
 */
package com.aspose.email.internal.crypto;

import com.aspose.email.internal.encoding.TextBuilder;
import com.aspose.email.internal.util.ObjectEquality;
import com.aspose.email.system.Struct;

class SixFieldStruct 
	extends Struct
{
	public int first;
	public int second;
	public int third;
	public int fourth;
	public int fifth;
	public int sixth;

	public SixFieldStruct()
	{
	}

	public String toString()
	{
		TextBuilder stringBuilder = new TextBuilder();
		stringBuilder.appendFormat(FormatCipher.decryptString(""), new Object[] {first});
		stringBuilder.appendFormat(FormatCipher.decryptString(""), new Object[] {second});
		stringBuilder.appendFormat(FormatCipher.decryptString(""), new Object[] {third});
		stringBuilder.appendFormat(FormatCipher.decryptString(""), new Object[] {fourth});
		stringBuilder.appendFormat(FormatCipher.decryptString(""), new Object[] {fifth});
		stringBuilder.appendFormat(FormatCipher.decryptString(""), new Object[] {sixth});
		return stringBuilder.toString();
	}

	/**
	 * Overwrites all six fields of anotherInstance; a null target throws NullPointerException at
	 * the first assignment.
	 */
	public void copyTo(SixFieldStruct anotherInstance)
	{
		anotherInstance.first = first;
		anotherInstance.second = second;
		anotherInstance.third = third;
		anotherInstance.fourth = fourth;
		anotherInstance.fifth = fifth;
		anotherInstance.sixth = sixth;
	}

	public SixFieldStruct copy()
	{
		SixFieldStruct anotherInstance = new SixFieldStruct();
		copyTo(anotherInstance);
		return anotherInstance;
	}

	public Object clone()
	{
		return copy();
	}

	private boolean valuesEqual(SixFieldStruct other)
	{
		return (
			other.first == first && 
			other.second == second && 
			other.third == third && 
			other.fourth == fourth && 
			other.fifth == fifth && 
			other.sixth == sixth);
	}

	/**
	 * The assert stops null only when assertions are enabled; otherwise null reaches the
	 * referenceEquals check and the method returns false.
	 */
	public boolean equals(Object o)
	{
		assert(o != null);
		if (ObjectEquality.referenceEquals(null, o)) {
			return false;
		}
		if (ObjectEquality.referenceEquals(this, o)) {
			return true;
		}
		if (!(o instanceof SixFieldStruct)) {
			return false;
		}
		return valuesEqual((SixFieldStruct)o);
	}

	public Object Clone()
	{
		return copy();
	}

	/**
	 * Throws ClassCastException if the argument is not a SixFieldStruct.
	 */
	public void CloneTo(Object anotherInstance)
	{
		copyTo((SixFieldStruct)anotherInstance);
	}


    /** Decoder of hidden strings: hands back what it is given, undecoded. */
    static final class FormatCipher {
        /**
         * Returns value itself, so each format string reaches appendFormat exactly as written.
         */
        static String decryptString(String value) {
            return value;
        }
    }
}
