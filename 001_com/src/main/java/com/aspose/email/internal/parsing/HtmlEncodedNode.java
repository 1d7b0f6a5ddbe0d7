/*
 * A parse node that holds a raw token value along with text, container, depth, children and
 * attributes. Its main work is decoding character and entity references in the raw value.
 * getDecodedValue runs decodeEntities once and caches the result, so setting rawValue after a
 * successful decode does not refresh it. The children and attributes lists are created on first
 * access.
 */
package com.aspose.email.internal.parsing;

import com.aspose.email.internal.arrays.Int32Parser;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.culture.CultureInfo;
import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.system.collections.ArrayList;

class HtmlEncodedNode extends AbstractNode {
	private String text;
	private Container2 container;
	private ArrayList children;
	private String rawValue;
	private ArrayList attributes;
	private int depth = 0;
	private String decodedValue;

	/**
	 * Initializes a new instance of HtmlEncodedNode
	 */
	HtmlEncodedNode(ParseNode prs) {
		super.initialize(prs);
	}

	/**
	 * Gets the text value
	 */
	public String getText() {
		return text;
	}

	/**
	 * Sets the text value
	 */
	public void setText(String value) {
		text = value;
	}

	/**
	 * Gets the container
	 */
	public Container2 getContainer() {
		return container;
	}

	/**
	 * Sets the container
	 */
	public void setContainer(Container2 value) {
		container = value;
	}

	public int getDepth() {
		return depth;
	}

	public void setDepth(int value) {
		depth = value;
	}

	public ArrayList getChildren() {
		if (children == null)
			children = new ArrayList();
		return children;
	}

	public ArrayList getAttributes() {
		if (attributes == null)
			attributes = new ArrayList();
		return attributes;
	}

	/**
	 * Gets the decoded value of the raw value, computed on first use
	 */
	public String getDecodedValue() {
		if (decodedValue == null)
			decodedValue = decodeEntities();
		return decodedValue;
	}

	/**
	 * Gets the raw token value
	 */
	public String getRawValue() {
		return rawValue;
	}

	/**
	 * Sets the raw token value
	 */
	public void setRawValue(String value) {
		rawValue = value;
	}

	// Replaces character and entity references and strips the first and last character
	String decodeEntities() {

		// With no raw value the method returns null. getDecodedValue then caches nothing and tries
		// again on each call.
		if (getRawValue() == null)
			return null;

		AccessControlTarget sb = new AccessControlTarget();
		int start = 0;
		int val = 0;
		String s;

		s = getRawValue();
		int pos;

		// Each pass finds the next '&' from start and the ';' after it, decodes the reference
		// between them, and then moves start past that ';'.
		while ((pos = StringUtil.indexOfFrom(s, '&', start)) >= 0) {
			int markerPos = StringUtil.indexOfFrom(s, ';', pos);
			if (s.charAt(pos + 1) == '#') {
				char marker = s.charAt(pos + 2);
				int flags = 7;

				String v;
				// For &#65; the number text v is "65", parsed with flags 7, and appended as 'A'.
				// For &#x41; the 'x' is skipped, v is "41", and the flags gain 0x203.
				if (marker == 'x' || marker == 'X') {
					v = StringUtil.substringLength(s, pos + 3, markerPos - pos - 3);
					flags |= 0x203;
				} else
					v = StringUtil.substringLength(s, pos + 2, markerPos - pos - 2);

				sb.append((char) (Int32Parser.parse(v, flags, CultureInfo.getInvariant())));

			} else {

				sb.append(StringUtil.substringLength(s, start, pos - 1));
				String ent = StringUtil.substringLength(s, pos + 1, markerPos - 2);

				// A name known to Validators.lookupEntity becomes a single char; any other name is
				// resolved through the owner.
				if ((val = Validators.lookupEntity(ent)) >= 0)
					sb.append((char) val);
				else
					sb.append(getOwner().resolveEntity(ent));
			}
			start = markerPos + 1;
		}

		sb.append(StringUtil.substring(s, start));

		s = sb.substring(1, sb.length() - 2);
		sb.setLength(0);

		return s;
	}
}
