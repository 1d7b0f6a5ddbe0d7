package com.aspose.email;

/**
 * Base of the OAuth authentication mechanisms (DefaultAuthenticator, OAuth2AuthMechanism): an authentication
 * mechanism of a protocol session like the others, keeping AuthMethod2's credential check and answers.
 */
abstract class OAuthMechanismBase extends AuthMethod2
{
}
