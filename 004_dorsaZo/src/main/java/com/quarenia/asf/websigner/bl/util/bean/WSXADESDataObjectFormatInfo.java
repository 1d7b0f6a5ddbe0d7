package com.quarenia.asf.websigner.bl.util.bean;

/**
 * XAdES DataObjectFormat property (MIME type, OID, description, encoding), handed to the signer as
 * one text: the four values separated by '|', an absent value left empty.
 */
public class WSXADESDataObjectFormatInfo {

	private final String mimeType;
	private final String oid;
	private final String description;
	private final String encoding;

	public WSXADESDataObjectFormatInfo(String mimeType, String oid, String description, String encoding) {
		this.mimeType = mimeType;
		this.oid = oid;
		this.description = description;
		this.encoding = encoding;
	}

	/**
	 * Always four fields and three separators. For example, ("text/xml", null, "Invoice", null)
	 * gives "text/xml||Invoice|", and all nulls give "|||".
	 */
	public String getDataObjectFormatString() {
		return emptyIfNull(mimeType) + "|" + emptyIfNull(oid) + "|" + emptyIfNull(description) + "|" + emptyIfNull(encoding);
	}

	/**
	 * Maps null to "" so an absent value keeps its slot.
	 */
	private static String emptyIfNull(String s) {
		return s == null ? "" : s;
	}
}
