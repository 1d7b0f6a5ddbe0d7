/*
 * Value type holding a code page number, a long flag and a boolean, with copying and equality over
 * all three fields. copy, clone and Clone each return a new entry with the same fields, while
 * copyTo and CloneTo overwrite an existing one.
 */
package com.aspose.email;

import com.aspose.email.system.Struct;

class CodePageEntry extends Struct
{
	public int CP;
	public long Flag;
	public boolean IsDBCSCP;

	public CodePageEntry ()
	{
	}

	public CodePageEntry (int cp, long flag, boolean isDBCSCP)
	{
		this.CP = cp;
		this.Flag = flag;
		this.IsDBCSCP = isDBCSCP;
	}

	public void copyTo(CodePageEntry target) {
		target.CP = CP;
		target.Flag = Flag;
		target.IsDBCSCP = IsDBCSCP;
	}

	public CodePageEntry copy() {
		CodePageEntry target = new CodePageEntry();
		copyTo(target);
		return target;
	}

	@Override
	public Object clone() {
		return copy();
	}

	private boolean equalsEntry(CodePageEntry other) {
		return other.CP == CP &&
			other.Flag == Flag &&
			other.IsDBCSCP == IsDBCSCP;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + CP;
		// Folds the 64-bit Flag into 32 bits by XOR of its two halves; 1231 and 1237 are the
		// constants Boolean.hashCode uses, so equal entries hash alike.
		result = prime * result + (int) (Flag ^ (Flag >>> 32));
		result = prime * result + (IsDBCSCP ? 1231 : 1237);
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		// With assertions enabled a null argument fails here; otherwise the next line returns
		// false for it.
		assert obj != null;
	    if (com.aspose.email.internal.arrays.ObjectUtils.referenceEquals((Object)null, obj)) return false;
	    if (com.aspose.email.internal.arrays.ObjectUtils.referenceEquals(this, obj)) return true;
		if (!(obj instanceof CodePageEntry)) return false;
		return equalsEntry((CodePageEntry) obj);
	}

	@Override
	public Object Clone()
	{
		return copy();
	}

	@Override
	public void CloneTo(Object target) {
		// A target that is not a CodePageEntry raises ClassCastException.
		copyTo((CodePageEntry) target);
	}
}
