/*
 * StructFactory that gives TypeCasts a new PackedValue with zero bits on each newInstance call.
 */
package com.aspose.email;

import com.aspose.email.internal.runtime.StructFactory;

final class PackedValueFactory implements StructFactory {
	public PackedValue create() {
		return new PackedValue();
	}

	@Override
	public Object newInstance() {
		return this.create();
	}
}
