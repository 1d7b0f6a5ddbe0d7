/*
 * Base for commands that run only while executable. execute clears the flag around performExecute
 * and restores it in a finally block, so this class's canExecute reports false while a run is in
 * progress. Each real change of the flag invokes canExecuteChangedHandler, which the
 * CanExecuteChangedEvent built in a field initializer installs.
 */
package com.aspose.email;

import com.aspose.email.system.Event;
import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.exceptions.InvalidOperationException;

abstract class BaseCommand extends ICommand implements IDisposable {
	private boolean executable = true;

	private Object lock = new Object();

	EventHandler canExecuteChangedHandler;

	private final Event<EventHandler> internalChangedEvent = new CanExecuteChangedEvent(this);

	public final Event<EventHandler> canExecuteChanged2 = new PublicChangedEvent(this);

	// Set by PublicChangedEvent; invokes every handler of canExecuteChanged2
	EventHandler multicastChangedHandler;

	protected void raiseCanExecuteChanged() {
		if (canExecuteChangedHandler != null) {
			canExecuteChangedHandler.invoke(this, new EventArgs());
		}
	}

	@Override
	public boolean canExecute() {
		return executable;
	}

	/**
	 * Returns early when the value is unchanged, so handlers run only on real transitions; setting
	 * the flag and notifying happen under lock.
	 */
	protected void setExecutable(boolean value) {
		if ((this.executable == value)) {
			return;
		}
		synchronized (lock) {
			this.executable = value;
			raiseCanExecuteChanged();
		}
	}

	@Override
	public ICommand execute() {
		if (!canExecute()) {
			throw new InvalidOperationException(HiddenStringDecoder.decode(new byte[]{}));
		}
		try {
			setExecutable(false);
			performExecute();
		} finally {
			setExecutable(true);
		}
		return this;
	}

	protected abstract void performExecute();

	@Override
	public void dispose() {
	}
}
