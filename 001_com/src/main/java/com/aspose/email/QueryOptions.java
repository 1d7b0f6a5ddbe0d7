/*
 * One shared instance, created when the class loads and exposed as a public constant.
 */
package com.aspose.email;

public class QueryOptions {

    public static final QueryOptions CASE_SENSITIVITY = new QueryOptions();

}
