package com.aspose.email.system;

import com.aspose.email.system.exceptions.NotImplementedException;

/**
 * The base class of delegate types.
 */
public abstract class MulticastDelegate extends Delegate {

	/**
	 * Returns the invocation list of this multicast delegate.
	 * 
	 * @return Returns the invocation list of this multicast delegate.
	 */
	@Override
	public final Delegate[] getInvocationList() {
		throw new NotImplementedException();
	}

	/**
	 * Adds two delegates.
	 * 
	 * @param delegate A.
	 * 
	 * @return Result delegate.
	 */
	@Override
	protected Delegate combineImpl(Delegate delegate) {
		throw new NotImplementedException();
	}

	/**
	 * Removes one multicast delegate from another multicast delegate.
	 * 
	 * @param delegate A.
	 * 
	 * @return Result delegate.
	 */
	@Override
	protected final Delegate removeImpl(Delegate delegate) {
		throw new NotImplementedException();
	}

	/**
	 * Equality operator.
	 * 
	 * @param d1
	 *            A.
	 * @param d2
	 *            B.
	 * 
	 * @return <b>true</b> if equals.
	 */
	public static boolean op_Equality(MulticastDelegate d1, MulticastDelegate d2) {
		if (d1 == null)
			return (d2 == null);

		return d1.equals(d2);
	}

	/**
	 * Inequality operator.
	 * 
	 * @param d1
	 *            A.
	 * @param d2
	 *            B.
	 * 
	 * @return <b>true</b> if not equals.
	 */
	public static boolean op_Inequality(MulticastDelegate d1, MulticastDelegate d2) {
		if (d1 == null)
			return (d2 != null);

		return !d1.equals(d2);
	}
}
