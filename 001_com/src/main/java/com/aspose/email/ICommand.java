package com.aspose.email;

/**
 * A command that can be run when it is executable (the base of the SOCKS and Gmail request commands).
 */
abstract class ICommand {
	/**
	 * Tells whether the command can run now.
	 */
	public abstract boolean canExecute();

	/**
	 * Runs the command and returns it.
	 */
	public abstract ICommand execute();
}
