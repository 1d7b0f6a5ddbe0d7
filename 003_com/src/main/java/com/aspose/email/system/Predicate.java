package com.aspose.email.system;

import com.aspose.email.internal.async.AsyncInvoker;
import com.aspose.email.internal.types.TypeCasts;

/**
 * Represents the method that defines a set of criteria
 * and determines whether the specified object meets those criteria.
 * 
 * @param <T> The type of the object to compare.
 */
public abstract class Predicate<T>
		extends MulticastDelegate {

	/**
	 * Invokes the delegate.
	 * @param thing Thing to compare
	 * @return Result
	 */
	public abstract boolean invoke(T thing);
	
	/**
	 * Begins an asynchronous invoke of the delegate.
	 * 
	 * @param thing Event source
	 * @param callback The delegate to call when the asynchronous call is complete.
	 * @param object State object.
	 */
	public final IAsyncResult beginInvoke(T thing, AsyncCallback callback,
			Object object) {
		return AsyncInvoker.beginInvoke(new PredicateAsyncCall(Predicate.this, Predicate.this, callback, object, thing));
	}

	/**
	 * Ends an asynchronous invoke of the delegate.
	 * 
	 * @param iAsyncResult Pending asynchronous invoke.
	 */
	public final boolean endInvoke(IAsyncResult iAsyncResult) {
		AsyncInvoker.endInvoke(Predicate.this, iAsyncResult);
		return (TypeCasts.unboxTo(peekResult(), boolean.class))
				.booleanValue();
	}

}
