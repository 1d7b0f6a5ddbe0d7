/*
 * Declares a class with no fields or methods, so its instances carry no state.
 */
package com.aspose.email.internal.x509;

public class CertificateChain
{
}
