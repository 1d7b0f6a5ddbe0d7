/*
 * Passes a timeout value to the wrapped socket as a socket option; when there is no socket,
 * nothing happens.
 */
package com.aspose.email;

import com.aspose.email.internal.net.SocketWrapper;

class TimeoutOptions extends SocketWrapper {
    private int timeout = 3000;

    void setTimeout(int value) {
		if (getSocket() != null) {
			super.getSocket().setSocketOption(0xffff, 0x1006, value);
		}
    }
}
