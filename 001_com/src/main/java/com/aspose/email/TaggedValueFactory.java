/*
 * Supplies new default Operand instances, whose bits are all zero.
 */
package com.aspose.email;

final class TaggedValueFactory implements com.aspose.email.internal.types.DefaultValueFactory
{
	public Operand create() {
		return new Operand();
	}

	@Override
	public Object createDefault() {
		return create();
	}
}
