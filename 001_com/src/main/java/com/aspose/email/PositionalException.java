/*
 * An exception that carries a message plus a line, a column and optionally an offset into the
 * input. The three-argument constructor leaves offset at its default of 0.
 */
package com.aspose.email;

class PositionalException extends AsposeException {
    private static final long serialVersionUID = 1L;
    private int line;
    private int column;
    private int offset;


    public PositionalException(String message, int line, int column) {
        super(message);
        this.line = line;
        this.column = column;
    }

    public PositionalException(String message, int line, int column, int offset) {
        super(message);
        this.line = line;
        this.column = column;
        this.offset = offset;
    }
}
