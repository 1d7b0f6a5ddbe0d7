/*
 * Expression node covering positions start to end that carries a variable name.
 */
package com.aspose.email;

class VariableExpression extends Expression
{
    private String name;
    
    public VariableExpression(final int start, final int end, final String name) {
        super(start, end);
        this.name = name;
    }
    
    public String getName() {
        return this.name;
    }
}
