/*
 * Adds nothing to OAuthMechanismBase; SmtpConnection matches its type to capability bit 0x80.
 */
package com.aspose.email;

class OAuth2AuthMechanism extends OAuthMechanismBase {
}
