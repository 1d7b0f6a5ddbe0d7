/*
 * Holds the per-slot bookkeeping of a Dictionary: the stored hash and the link to the next slot.
 * It has value-style copying, equality and hashing.
 */
package com.aspose.email.system.collections.generic;

import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.system.Struct;

public class Dictionary$Link extends Struct<Dictionary$Link> {
	/**
	 * The comparer's hash with the sign bit forced on while the slot is live. A value of 0 marks a
	 * free or never-used slot.
	 */
	public int HashCode;

	/**
	 * Index of the next slot in the same bucket chain, or in the free list for a freed slot; -1
	 * ends the chain.
	 */
	public int Next;

	@Override
	public void CloneTo(Dictionary$Link result) {
		result.HashCode = this.HashCode;
		result.Next = this.Next;
	}

	@Override
	public Dictionary$Link Clone() {
		Dictionary$Link result = new Dictionary$Link();
		CloneTo(result);
		return result;
	}

	@Override
	public Object clone() {
		return Clone();
	}

	private boolean isEqualTo(Dictionary$Link obj) {
		return obj.HashCode == this.HashCode &&
				obj.Next == this.Next;
	}

	@Override
	public boolean equals(Object obj) {
		assert obj != null;
		if (ObjectUtils.referenceEquals(null, obj)) {
			return false;
		}
		if (ObjectUtils.referenceEquals(this, obj)) {
			return true;
		}
		if (!(obj instanceof Dictionary$Link)) {
			return false;
		}
		return isEqualTo((Dictionary$Link) obj);
	}

	public static boolean equals(Dictionary$Link leftOperand, Dictionary$Link rightOperand) {
		return leftOperand.equals(rightOperand);
	}

	@Override
	public int hashCode() {
		// Combines both fields with the usual 31 multiplier, consistent with isEqualTo.
		int result = HashCode;
		result = 31 * result + Next;
		return result;
	}
}
