/*
 * Keeps one process-wide language setting: createInstance replaces the shared instance, and
 * getInstance returns the one created last, or null before any call.
 */
package com.quarenia.asf.websigner64.theme;

/**
 * Language of the signer's own windows.
 */
public final class ThemeManager {

	private static ThemeManager instance;

	private final String language;

	private ThemeManager(String language) {
		this.language = language;
	}

	public static ThemeManager createInstance(String language) {
		instance = new ThemeManager(language);
		return instance;
	}

	public static ThemeManager getInstance() {
		return instance;
	}

	public String getLanguage() {
		return language;
	}
}
