package com.quarenia.asf.websigner64.services.util.handler;

import com.quarenia.asf.websigner64.bl.util.handler.ProxyHandler;

import java.lang.reflect.Method;

/**
 * Forwards each call to the signing core and keeps the text of the last error, which the page
 * reads through getLastErrorString.
 */
public class PrivillegedProxyHandler extends ProxyHandler {

	public String lastErrorString;

	public PrivillegedProxyHandler(Object target) {
		super(target);
	}

	@Override
	public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
		try {
			Object result = super.invoke(proxy, method, args);
			// A successful call clears the text, so it only ever describes the latest call.
			lastErrorString = null;
			return result;
		} catch (Throwable t) {
			// Falls back to toString when the throwable has no message, so a failed call never
			// leaves the text null.
			lastErrorString = t.getMessage() != null ? t.getMessage() : t.toString();
			throw t;
		}
	}

	public String getLastErrorString() {
		return lastErrorString;
	}
}
