/*
 * Feeds characters into the textBuffer of its owning StreamEncoder and passes limit to every
 * write. A supplementary code point goes in as a surrogate pair, and its low half is written only
 * if the high half left the buffer below the limit.
 */
package com.aspose.email;

class BufferSink implements CharSink, Output {
	private StreamEncoder owner;
	private int limit;

	BufferSink(StreamEncoder owner, int limit) {
		this.owner = owner;
		this.limit = limit;
	}

	@Override
	public void appendChar(int code) {
		if (Character.charCount(code) == 1)
			owner.textBuffer.writeChar((char) code, limit);
		else {
			owner.textBuffer.writeChar(Character.highSurrogate(code), limit);
			if (!isFull())
				owner.textBuffer.writeChar(Character.lowSurrogate(code), limit);
		}
	}

	@Override
	public void appendString(String value) {
		owner.textBuffer.writeString(value, limit);
	}

	@Override
	public void appendChars(char[] text, int offset, int length) {
		owner.textBuffer.writeChars(text, offset, length, limit);
	}

	@Override
	public boolean isFull() {
		return owner.textBuffer.getCount() >= limit;
	}
}
