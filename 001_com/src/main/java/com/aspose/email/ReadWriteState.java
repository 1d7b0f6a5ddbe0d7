/*
 * Lightweight view over a StateHolder2. It answers closed and cancelled queries and forwards the
 * cancellation flag, wait handle and callback to the holder. A view made by the no-argument
 * constructor has no holder: its queries return false or null, its setters do nothing and
 * canBeCanceled is false. duplicate and copyTo copy only the holder reference, so all copies read
 * and change the same state.
 */
package com.aspose.email;

import com.aspose.email.system.Struct;
import com.aspose.email.system.threading.WaitHandle;

class ReadWriteState extends Struct
{
	private static ReadWriteState EMPTY = new ReadWriteState();

	private StateHolder2 state;
        
        public ReadWriteState() {}

	ReadWriteState(StateHolder2 state)
	{
		this.state = state;
	}

	public boolean isClosed()
	{
		return state != null && state.isClosed();
	}

	public boolean isCancelled()
	{
		return state != null && state.isCancelled();
	}

	void setCancelled(boolean value)
	{
		if (state != null)
			state.setCancelled(value);
	}

	void setWaitHandle(WaitHandle value)
	{
		if (state != null)
			state.setWaitHandle(value);
	}

	/** The view itself (the token handed to background calls). */
	ReadWriteState getToken()
	{
		return this;
	}

	/** Whether a holder stands behind this view, so that it can be canceled. */
	boolean canBeCanceled()
	{
		return state != null;
	}

	WaitHandle getWaitHandle()
	{
		return state == null ? null : state.getWaitHandle();
	}

	void setCallback(Pop3Task callback)
	{
		// Without a holder, the callback is dropped silently. The disposed check runs before the
		// null check, so a disposed holder throws ObjectDisposedException even when the callback
		// is null.
		if (state == null)
			return;

		if (state.isDisposed())
			throw new ObjectDisposedException(ESearchOptions$MapiMessageParseException.decrypt(""));

		if (callback == null)
			throw new AsposeArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));

		state.setCallback(callback);
	}

	public void copyTo(ReadWriteState target)
	{
		// Copies the holder reference, not the holder itself.
		target.state = state;
	}

        public ReadWriteState duplicate()
	{
		ReadWriteState state = new ReadWriteState();
		copyTo(state);
		return state;
	}

        @Override
        public Object clone()
        {
            return duplicate();
        }
        
	private boolean equalsState(ReadWriteState other)
	{
		return com.aspose.email.internal.arrays.ObjectUtils.areEqual(other.state, state);
	}

	@Override
	public boolean equals(Object obj)
	{
		assert (obj != null);

		if (com.aspose.email.internal.arrays.ObjectUtils.referenceEquals(null, obj))
			return false;

		if (com.aspose.email.internal.arrays.ObjectUtils.referenceEquals(this, obj))
			return true;

		if (!(obj instanceof ReadWriteState))
			return false;

		return equalsState((ReadWriteState)obj);
	}

	@Override
	public Object Clone()
	{
		return this.duplicate();
	}

	@Override
	public void CloneTo(Object obj)
	{
		this.copyTo((ReadWriteState)obj);
	}

}
