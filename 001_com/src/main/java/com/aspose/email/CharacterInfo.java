/*
 * Value type describing one character: its width, height, symbol, weight, italic flag and font
 * name. copy, clone and Clone each return a new instance filled by copyTo, and CloneTo fills an
 * existing one, so every copy is field by field and shares the same font name string. equals and
 * hashCode both use all six fields, so two instances holding the same values compare equal and
 * hash alike.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.system.Struct;

class CharacterInfo extends Struct {
	short width;
	short height;
	char symbol;
	short weight;
	boolean italic;
	String fontName;

	public CharacterInfo() {
	}

	CharacterInfo(short width, short height, char symbol, short weight,
			boolean italic, String fontName) {
		this.width = width;
		this.height = height;
		this.symbol = symbol;
		this.weight = weight;
		this.italic = italic;
		this.fontName = fontName;
	}

	public void copyTo(CharacterInfo dst) {
		dst.width = width;
		dst.height = height;
		dst.symbol = symbol;
		dst.weight = weight;
		dst.italic = italic;
		dst.fontName = fontName;
	}

	public CharacterInfo copy() {
		CharacterInfo v = new CharacterInfo();
		this.copyTo(v);
		return v;
	}

	@Override
	public Object clone() {
		return copy();
	}

	private boolean valueEquals(CharacterInfo other) {
		return !(other.width != width || other.height != height
				|| other.symbol != symbol || other.weight != weight
				|| other.italic != italic || !ObjectUtils.areEqual(other.fontName,
				fontName));
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// 1231 and 1237 are the values Boolean.hashCode uses for true and false.
		result = prime * result + (italic ? 1231 : 1237);
		result = prime * result + symbol;
		result = prime * result + weight;
		result = prime * result + width;
		result = prime * result + height;
		// A null font name adds 0, so hashing never dereferences a null name.
		result = prime * result + ((fontName == null) ? 0 : fontName.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		assert (obj != null);

		if (ObjectUtils.referenceEquals(null, obj)) {
			return false;
		}
		if (ObjectUtils.referenceEquals(this, obj)) {
			return true;
		}
		if ((obj instanceof CharacterInfo)) {
			CharacterInfo s = (CharacterInfo) obj;
			return valueEquals(s);
		}
		return false;
	}

	@Override
	public Object Clone() {
		return copy();
	}

	@Override
	public void CloneTo(Object dst) {
		// Throws ClassCastException when dst is not a CharacterInfo.
		this.copyTo((CharacterInfo) dst);
	}
}
