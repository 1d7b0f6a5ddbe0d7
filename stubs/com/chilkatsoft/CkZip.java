/*
 * Replacement for the zip object of an outside component that no registry serves.
 * The converter only calls its licence check; this replacement holds no licence and always refuses.
 */
package com.chilkatsoft;

public class CkZip {

	/**
	 * Licence check of the outside component: always refused.
	 */
	public boolean UnlockComponent(String unlockCode) {
		// The code passed in is ignored; the library itself returns true once it accepts an unlock
		// code.
		return false;
	}
}
