/*
 * Implements InstanceFactory so a new CodePageMapData$CodePage can be made through newInstance,
 * which delegates to newCodePage.
 */
package com.aspose.email;

final class CodePageFactory implements com.aspose.email.internal.runtime.InstanceFactory {
	public CodePageMapData$CodePage newCodePage() {
		return new CodePageMapData$CodePage();
	}

	@Override
	public Object newInstance() {
		return newCodePage();
	}
}
