/*
 * Callback that receives the new boolean state when it changes.
 */
package com.aspose.email;

interface BooleanCallback
{
	void onStateChanged(boolean newState);
}
