/*
 * Adds nothing to OAuthMechanismBase; all behavior is inherited unchanged.
 */
package com.aspose.email;

class DefaultAuthenticator extends OAuthMechanismBase
{

}
