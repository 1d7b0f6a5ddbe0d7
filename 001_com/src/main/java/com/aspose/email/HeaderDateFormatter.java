/*
 * Writes a Calendar as a block through the inherited writeBlockWithFlag. formatDate runs the same
 * path into a fresh buffer and returns the buffer's text.
 */
package com.aspose.email;

class HeaderDateFormatter extends PropertyWriter2
{
	public void writeDate(com.aspose.email.internal.encoding.AccessControlTarget result, int indentationLevel, boolean withSpace, String header, Calendar date)
	{
		// A null or empty header picks a fixed label, and any other header is placed into a format
		// string. CalendarFieldWriter then writes the date itself.
		this.writeBlockWithFlag(result, indentationLevel, withSpace, com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(header) ? ResourceDecoder.decodeString(new byte[] {}) : com.aspose.email.internal.arrays.StringUtil.format(ResourceDecoder.decodeString(new byte[] {}), new Object[] {header}), ResourceDecoder.decodeString(new byte[] {}), new CalendarFieldWriter(this, result, date));
	}

	/** 
	 Formats the given date.
	 @param instant The date to format.
	 @return Formatted date.
	*/
	public String formatDate(Calendar instant)
	{
		com.aspose.email.internal.encoding.AccessControlTarget builder = new com.aspose.email.internal.encoding.AccessControlTarget();
		// Level 0, no space and a null header give the date in its plain form.
		this.writeDate(builder, 0, false, null, instant);
		return builder.toString();
	}
}
