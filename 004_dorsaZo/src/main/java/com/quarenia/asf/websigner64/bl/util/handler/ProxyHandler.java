package com.quarenia.asf.websigner64.bl.util.handler;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Forwards each call made on the service proxy to the signing core, passing on what the core
 * throws.
 */
public class ProxyHandler implements InvocationHandler {

	private final Object target;

	public ProxyHandler(Object target) {
		this.target = target;
	}

	@Override
	public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
		try {
			return method.invoke(target, args);
		} catch (InvocationTargetException e) {
			// Rethrows the core's own exception instead of the reflection wrapper, so callers of
			// the proxy see exactly what the core threw.
			throw e.getCause();
		}
	}
}
