/*
 * Splits a string into tokens on demand. Each nextToken call reads from the current position and
 * classifies the next span as a tag or comment (isComment true), an entity from '&' through ';'
 * (isEntity true), angle-bracketed text that MailContentHelper.isMailAddress accepts, or a text
 * run up to the next '<' or '&'. Callers loop on nextToken and read getTokenText and the flags
 * after each true result. A missing closing delimiter makes the token run to the end of the input.
 */
package com.aspose.email;

import com.aspose.email.internal.core.CharHelper;
import com.aspose.email.internal.core.MathHelper;
import com.aspose.email.internal.core.StringFormatter;
import com.aspose.email.internal.runtime.ObjectConverter;

class HtmlTokenizer {
	private final String input;
	
	/**
	 * Index of the next unread character; it only moves forward and is clamped to the input
	 * length.
	 */
	private int position;
	
	private boolean commentFlag = false;
	
	private boolean entityFlag = false;
	
	private String tokenText;
	
	public HtmlTokenizer(String input) {
		this.input = input;
		this.position = 0;
	}
	
	public String getTokenText() {
		return this.tokenText;
	}

	public boolean isComment() {
		return this.commentFlag;
	}

	public boolean isEntity() {
		return this.entityFlag;
	}

	/**
	 * Returns false only once position has reached the end; otherwise it reads one token and
	 * leaves position just after it.
	 */
	public boolean nextToken() {
		if (position >= input.length()) {
			return false;
		}

		char start = input.charAt(position);
		int startPos = position;

		if (start == '<') {
			int tagEnd = StringFormatter.indexOf(input, '>',
					startPos);

			// Text in angle brackets that contains '@' may be a mail address rather than a tag
			if (containsAtSign(
					input,
					startPos,
					(tagEnd >= 0) ? tagEnd : input.length())) {

				Object tagObject = null;
				String tagName;
				if (tagEnd == -1)
					tagName = StringFormatter.substringFrom(input, startPos + 1);
				else
					tagName = StringFormatter.substring(input, startPos + 1, tagEnd - startPos - 1);

				// A mail-address token runs through the '>', or to the end when there is none, and
				// is not flagged as a comment.
				if (MailContentHelper.isMailAddress(tagName)) {
					position = tagEnd;
					adjustPosition();
					advancePosition(1);
					tokenText = StringFormatter.substring(input, startPos,
							position - startPos);
					commentFlag = false;
					return true;
				}
			}

			HtmlTokenizer.this.advancePosition(1);
			char nextChar = HtmlTokenizer.this.peekChar(0);

			// A span opening with a quote after '<' runs through the next occurrence of a fixed
			// text, inclusive.
			if (nextChar == '"') {
				String search = StringDecoder.decode(new byte[] {});
				position = StringFormatter.indexOfString(input,
						search, position, (short) 4);
				adjustPosition();
				advancePosition(search.length());
				tokenText = StringFormatter.substring(input, startPos,
						position - startPos);
				commentFlag = false;
				return true;
			}

			if (nextChar == '!' && HtmlTokenizer.this.peekChar(1) == '-'
					&& HtmlTokenizer.this.peekChar(2) == '-') {

				String search = StringDecoder.decode(new byte[] {});

				position = StringFormatter.indexOfString(input,
						search, position, (short) 4);
				adjustPosition();

				HtmlTokenizer.this.advancePosition(search.length());

				tokenText = StringFormatter.replace(
						StringFormatter.substring(input, startPos,
						position - startPos),
						StringDecoder.decode(new byte[] {}),
						StringDecoder.decode(new byte[] {})
				);

				commentFlag = true;
				return true;

			} else {
				// A plain tag runs through the first '>' inclusive, so "<b>x" gives "<b>"; without
				// a '>' it takes the rest of the input.
				position = tagEnd;
				adjustPosition();
				HtmlTokenizer.this.advancePosition(1);
				tokenText = StringFormatter.substring(input, startPos,
						position - startPos);
				commentFlag = true;
				entityFlag = false;
				return true;
			}

		} else if (start == '&') {
			// The entity runs through the first ';', so "&amp;x" gives "&amp;"; with no later ';'
			// it takes the rest of the input.
			position = StringFormatter.indexOf(input, ';',
					position);

			adjustPosition();
			HtmlTokenizer.this.advancePosition(1);
			tokenText = StringFormatter.substring(input, startPos,
					position - startPos);
			commentFlag = false;
			entityFlag = true;
			return true;
		}

		// Leading whitespace is skipped only to start the search. The token still begins at
		// startPos, so whitespace directly before a tag becomes a token of its own.
		skipWhitespace();

		int idxTag = Integer.MAX_VALUE;
		int idxAmp = Integer.MAX_VALUE;
		int next = -1;

		int tmp = StringFormatter.indexOf(input, '<', position);
		if (tmp != -1) {
			idxTag = tmp;
		}

		tmp = StringFormatter.indexOf(input, '&', position);
		if (tmp != -1) {
			idxAmp = tmp;
		}

		// Takes the nearer of '<' and '&', with MAX_VALUE marking absence; adjustPosition turns
		// that into the input end.
		next = MathHelper.min(idxTag, idxAmp);

		position = next;
		adjustPosition();
		tokenText = StringFormatter.substring(input, startPos, 
				position - startPos);
		commentFlag = false;
		entityFlag = false;
		return true;
	}

	private boolean containsAtSign(String text, int startPos, int endPos) {
		for (int i = startPos; i < endPos; i++) {
			if (text.charAt(i) == '@') {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns a fallback character from ObjectConverter rather than failing when the offset passes
	 * the end.
	 */
	private char peekChar(int offset) {
		int absIndex = this.position + offset;
		if (absIndex < this.input.length()) {
			return this.input.charAt(absIndex);
		}
		return ObjectConverter.convertToChar(0, 9);
	}

	/**
	 * Clamps to the input length so repeated advances past the end stay at the end.
	 */
	private void advancePosition(int steps) {
		this.position = MathHelper.min(position + steps, input.length());
	}

	private void skipWhitespace() {
		int length = this.input.length();
		while (this.position < length
				&& CharHelper.isWhiteSpace(this.input.charAt(this.position))) {
			this.position++;
		}
	}

	// A missing delimiter (-1) or an unset bound moves the position to the end of the input
	private void adjustPosition() {
		if (position < 0 || position == Integer.MAX_VALUE) {
			position = input.length();
		}
	}
}
