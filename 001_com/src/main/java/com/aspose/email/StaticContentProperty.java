/*
 * Has no members besides DEFAULT, its one shared instance.
 */
package com.aspose.email;

public class StaticContentProperty {

    public static final StaticContentProperty DEFAULT = new StaticContentProperty();

}
