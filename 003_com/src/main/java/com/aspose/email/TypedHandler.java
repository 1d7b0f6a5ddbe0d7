/*
 * Value type pairing an integer type with a ResolveDelegate. Copies share the same delegate
 * reference, and two instances are equal when their types match and their handlers compare equal.
 * Loading the class registers TypedHandlerFactory with TypeCasts, so that registry can produce
 * default instances through the no-argument constructor.
 */
package com.aspose.email;

import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.internal.lang.ObjectHelper;
import com.aspose.email.system.Struct;

class TypedHandler extends Struct {
	private int type;
	private ResolveDelegate handler;

	public TypedHandler() {
	}

	TypedHandler(int type, ResolveDelegate handler) {
		this.type = type;
		this.handler = handler;
	}

	int getType() {
		return type;
	}

	ResolveDelegate getHandler() {
		return handler;
	}

	public void copyTo(TypedHandler dest) {
		dest.type = type;
		dest.handler = handler;
	}

	public TypedHandler copy() {
		TypedHandler vt = new TypedHandler();
		copyTo(vt);
		return vt;
	}

	public Object clone() {
		return copy();
	}

	private boolean valueEquals(TypedHandler vt) {
		return ((vt.type == this.type) && (ObjectHelper.areEqual(vt.handler, this.handler)));
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// The handler is folded in before the type, the reverse of the field order; e.g. a null
		// handler with type 4 gives 31 * (31 * 1 + 0) + 4 = 965.
		result = prime * result + ((this.handler == null) ? 0 : this.handler.hashCode());
		result = prime * result + (this.type);
		return result;
	}

	public boolean equals(Object obj) {
		assert (obj != null);
		if (ObjectHelper.referenceEquals(null, obj))
			return false;

		if (ObjectHelper.referenceEquals(this, obj))
			return true;

		if (!(obj instanceof TypedHandler))
			return false;

		return valueEquals((TypedHandler) obj);
	}

	@Override
	public Object Clone() {
		return copy();
	}

	@Override
	public void CloneTo(Object dest) {
		copyTo((TypedHandler) dest);
	}

	static {
		TypeCasts.register(TypedHandler.class, new TypedHandlerFactory());
	}
}
