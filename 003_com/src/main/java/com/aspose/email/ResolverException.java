/*
 * Exception that DnsResolver raises when no name server is known or a request/reply exchange
 * fails.
 */
package com.aspose.email;

class ResolverException extends AsposeException {
    public ResolverException() {
    }

    public ResolverException(String message) {
        super(message);
    }

    public ResolverException(String message, RuntimeException cause) {
        super(message, cause);
    }
}
