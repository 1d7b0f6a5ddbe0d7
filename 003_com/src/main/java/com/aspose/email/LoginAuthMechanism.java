/*
 * Adds nothing to LoginMechanismBase; SmtpConnection matches its type to capability bit 0x02.
 */
package com.aspose.email;

class LoginAuthMechanism extends LoginMechanismBase {
}
