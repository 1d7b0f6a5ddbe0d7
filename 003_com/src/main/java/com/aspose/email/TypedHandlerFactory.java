/*
 * Creates empty TypedHandler instances for the TypeCasts registry; createInstance delegates to
 * create.
 */
package com.aspose.email;

import com.aspose.email.internal.types.InstanceFactory;

final class TypedHandlerFactory implements InstanceFactory {
	public TypedHandler create() {
		return new TypedHandler();
	}

	@Override
	public Object createInstance() {
		return create();
	}
}
