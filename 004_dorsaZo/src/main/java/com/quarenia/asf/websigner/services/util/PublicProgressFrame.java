/*
 * Thin subclass that forwards title, message and type to the websigner64 progress frame
 * constructor.
 */
package com.quarenia.asf.websigner.services.util;

public class PublicProgressFrame extends com.quarenia.asf.websigner64.services.util.PublicProgressFrame {

	private static final long serialVersionUID = 1L;

	public PublicProgressFrame(String title, String message, int type) {
		super(title, message, type);
	}
}
