package com.aspose.email;

import com.aspose.email.internal.reflection.InstanceFactory;

final class TypedHandlerFactory implements InstanceFactory {
	public TypedHandler create() {
		return new TypedHandler();
	}

	@Override
	public Object newInstance() {
		return create();
	}
}
