package com.aspose.email.system;

/** Swaps two elements of an array in place (used by Array.reverse). */
interface ElementSwapper
{
	/**
	 * A swap is its own inverse: calling it twice with the same i and j restores the order.
	 */
	void swapElements(int i, int j);
}
