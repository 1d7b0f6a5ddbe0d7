package ricoh.rxop.rxinst;

/**
 * Tells the answer formats apart by the product text of their first line, and formats the parts
 * of error messages.
 */
final class ErrorFormatter {

	private ErrorFormatter() {
	}

	/**
	 * @return true when the answer is a delimited text record ("text") rather than XML
	 */
	static boolean isDelimited(String product) {
		// Only "text", in any case, counts; null and anything else do not.
		return "text".equalsIgnoreCase(product);
	}

	/**
	 * @return true when the answer is an XML document this package reads
	 */
	static boolean isSupported(String product) {
		// Null, empty and "text" are not supported; any other product text is.
		return product != null && !product.isEmpty() && !isDelimited(product);
	}

	static String formatErrorCode(int code) {
		// E.g. 404 gives "[404]".
		return "[" + code + "]";
	}

	static String formatText(String text) {
		return text == null ? "" : text.trim();
	}

	/**
	 * @return the detail in parentheses, or an empty text when there is none
	 */
	static String formatDetail(String detail) {
		return detail == null || detail.isEmpty() ? "" : "(" + detail + ")";
	}
}
