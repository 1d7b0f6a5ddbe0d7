/*
 * Replacement for the string holder of an outside mail/zip component that no registry serves.
 * Only the members the converter calls.
 */
package com.chilkatsoft;

public class CkString {

	private String m_value = "";

	public String getUtf8() {
		return m_value;
	}

	void setValue(String value) {
		m_value = value == null ? "" : value;
	}
}
