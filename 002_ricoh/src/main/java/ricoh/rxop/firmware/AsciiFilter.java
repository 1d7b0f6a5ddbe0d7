package ricoh.rxop.firmware;

class AsciiFilter {

	public static String stripNonASCII(String str) {
		return stripNonASCII(str, true);
	}

	// keeps printable ASCII; stops at a NUL character, and at the first '.' unless allowDot is set
	public static String stripNonASCII(String str, boolean allowDot) {
		char[] chars = str.toCharArray();
		char[] ascii = new char[chars.length];
		int asciiCount = 0;
		for (int i = 0; i < str.length(); ++i) {
			if (chars[i] == 0) {
				break;
			}
			if ((!allowDot) && (chars[i] == '.')) {
				break;
			}
			int minValue = 32;
			if (chars[i] >= minValue) {
				int maxValue = 126;
				if (chars[i] <= maxValue) {
					ascii[asciiCount++] = chars[i];
				}
			}
		}

		return new String(ascii).trim();
	}

}
