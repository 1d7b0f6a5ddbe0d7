/*
 * Mutable holder for two bytes; its private constructor allows creation only inside this class.
 */
package com.aspose.email;

class BytePair {
	private byte first;
	private byte second;

	private BytePair() {
	}

	byte getFirst() {
		return first;
	}

	void setFirst(byte value) {
		first = value;
	}

	byte getSecond() {
		return second;
	}

	void setSecond(byte value) {
		second = value;
	}
}
