/*
 * Declares no members, so it holds neither state nor behaviour.
 */
package com.aspose.email;

public class AclScopeType {


}
