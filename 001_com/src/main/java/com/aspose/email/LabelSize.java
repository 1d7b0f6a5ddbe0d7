/*
 * Mutable pair of a label text and a float size; the constructor sets both through the setters.
 */
package com.aspose.email;

class LabelSize {
	private String text;
	private float size;

	public String getText() {
		return text;
	}

	public void setText(String value) {
		text = value;
	}

	public float getSize() {
		return size;
	}

	public void setSize(float value) {
		size = value;
	}

	public LabelSize(String text, float value) {
		this.setText(text);
		this.setSize(value);
	}
}
