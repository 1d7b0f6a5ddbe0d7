/*
 * Replacement for the byte buffer of an outside mail/zip component that no registry serves.
 * Only the members the converter calls; a growable byte array.
 */
package com.chilkatsoft;

import java.io.ByteArrayOutputStream;

public class CkByteData {

	private final ByteArrayOutputStream m_buffer = new ByteArrayOutputStream();

	public void appendByteArray(byte[] data) {
		if (data != null)
			m_buffer.write(data, 0, data.length);
	}

	public int getSize() {
		return m_buffer.size();
	}

	public byte[] toByteArray() {
		return m_buffer.toByteArray();
	}

	void clear() {
		m_buffer.reset();
	}
}
