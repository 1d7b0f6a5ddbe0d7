/*
 * Splits an HTML string into tokens for HtmlToRtfConverter.convert. Each next call advances one
 * cursor and classifies the text there as a bracketed tag, a comment or quoted block, an entity
 * running to ';', or a text run up to the next '<' or '&'. Call next first and read getToken,
 * isCommentToken and isEntityToken only after it returns true, since they describe the last token
 * read. A search that finds nothing moves the cursor to the end of the input, so the following
 * call returns false.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.CharUtil;
import com.aspose.email.internal.arrays.DecimalMath;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.support.TypeCasts;

class HtmlTokenizer {

	private final String html;
	private int position;
	private String token;
	/**
	 * isComment is set for comment blocks and for ordinary tags alike; only quoted blocks,
	 * address-like tags and non-tag tokens clear it.
	 */
	private boolean isComment = false;
	private boolean isEntity = false;

	public HtmlTokenizer(String html) {
		this.html = html;
		this.position = 0;
	}

	public String getToken() {
		return token;
	}

	public boolean isCommentToken() {
		return isComment;
	}

	public boolean isEntityToken() {
		return isEntity;
	}

	/**
	 * Returns false once the cursor reaches the end; otherwise exactly one branch sets token and
	 * the flags.
	 */
	public boolean next() {
		if (position >= html.length())
			return false;

		char ch = html.charAt(position);
		int start = position;

		if (ch == '<') {
			// a bracketed token containing '@' that is accepted as an address stays plain text
			int index = StringUtil.indexOfFrom(html, '>', start);
			int limit = index >= 0 ? index : html.length();
			// Only a '@' before the next '>' triggers the address test, which limits the check to
			// tag-like text such as <user@host>.
			boolean hasAt = containsAtSign(html, start, limit);

			if (hasAt) {
				int tagEnd = index;
				String inner = null;
				if (tagEnd == -1)
					inner = StringUtil.substring(html, start + 1);
				else
					inner = StringUtil.substringLength(html, start + 1, tagEnd - start - 1);

				// An accepted address is returned through its '>' as a non-comment token, so
				// convert writes it as text rather than treating it as a tag.
				if (MapiPropertyWriter.isAddress(inner)) {
					position = tagEnd;
					clampPosition();
					advance(1);
					token = StringUtil.substringLength(html, start, position - start);
					isComment = false;
					return true;
				}
			}

			// advance past "<"
			advance(1);
			char next = peekChar(0);
			if (next == '"') {
				String endMarker = ResourceDecoder.decodeString(new byte[] {});
				// Searches for the decoded end marker from just after '<' (flag 4); if it is
				// missing, clampPosition sends the cursor to the end and the token runs to the end
				// of the input.
				position = StringUtil.indexOfFromFlags(html, endMarker, position, (short) 4);
				clampPosition();
				advance(endMarker.length());
				token = StringUtil.substringLength(html, start, position - start);
				isComment = false;
				return true;
			} else if (next == '!' && peekChar(1) == '-' && peekChar(2) == '-') {
				String endMarker = ResourceDecoder.decodeString(new byte[] {});
				position = StringUtil.indexOfFromFlags(html, endMarker, position, (short) 4);
				clampPosition();
				advance(endMarker.length());
				token = StringUtil.replaceAll(StringUtil.substringLength(html, start, position - start),
						ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder
								.decodeString(new byte[] {}));
				isComment = true;
				return true;
			} else {
				// An ordinary tag runs through the first '>' after '<', or to the end of the input
				// when there is none.
				position = limit;
				clampPosition();
				advance(1);
				token = StringUtil.substringLength(html, start, position - start);
				isComment = true;
				isEntity = false;
				return true;
			}
		} else if (ch == '&') {
			// scan to the closing semicolon to obtain entity text
			position = StringUtil.indexOfFrom(html, ';', position);
			clampPosition();
			advance(1);
			token = StringUtil.substringLength(html, start, position - start);
			isComment = false;
			isEntity = true;
			return true;
		} else {
			// not an entity or tag -- read text up to the next '<' or '&'
			skipWhitespace();
			int noLt = Integer.MAX_VALUE;
			int noAmp = Integer.MAX_VALUE;
			int lt = StringUtil.indexOfFrom(html, '<', position);
			if (lt == -1)
				lt = noLt;
			int amp = StringUtil.indexOfFrom(html, '&', position);
			if (amp == -1)
				amp = noAmp;
			// Absent markers become Integer.MAX_VALUE so min picks the nearer one that exists; if
			// neither exists clampPosition turns the result into the input length.
			position = DecimalMath.min(lt, amp);
			clampPosition();
			token = StringUtil.substringLength(html, start, position - start);
			isComment = false;
			isEntity = false;
			return true;
		}
	}

	private boolean containsAtSign(String s, int from, int to) {
		for (int j = from; j < to; j++) {
			if (s.charAt(j) == '@')
				return true;
		}
		return false;
	}

	private char peekChar(int offset) {
		int index = position + offset;
		// Reads past the end return a fallback character from TypeCasts.castToChar, so lookahead
		// near the end does not throw.
		return index < html.length() ? html.charAt(index) : TypeCasts.castToChar(0, 9);
	}

	private void advance(int n) {
		// Never moves past the input length, so substring calls on start..position stay in range.
		position = DecimalMath.min(position + n, html.length());
	}

	private void skipWhitespace() {
		int length = html.length();
		while (position < length && com.aspose.email.internal.arrays.CharUtil.isWhiteSpace(html.charAt(position))) {
			position++;
		}
	}

	private void clampPosition() {
		// Maps the -1 of a failed search and the Integer.MAX_VALUE sentinel to the input length.
		if (position < 0 || position == Integer.MAX_VALUE) {
			position = html.length();
		}
	}
}
