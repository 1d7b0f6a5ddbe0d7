/*
 * Exception for DNS resolver failures; sendToServer wraps socket errors in it, keeping each as the
 * cause.
 */
package com.aspose.email;

@SuppressWarnings("unused")
class ResolverException extends AsposeException {
  public ResolverException() { }
  public ResolverException(String message){super(message);}
  public ResolverException(String message,RuntimeException exception) { super(message,exception);}
}
