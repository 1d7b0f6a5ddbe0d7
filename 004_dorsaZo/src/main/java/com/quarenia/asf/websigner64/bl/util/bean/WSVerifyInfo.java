/*
 * Bean for a verify request, with the same fields and behaviour as the other request beans: type
 * code, from-file flag and value array, plus a trace dump.
 */
package com.quarenia.asf.websigner64.bl.util.bean;

import com.quarenia.asf.websigner64.bl.util.UtilLogs;

import java.io.Serializable;
import java.util.Arrays;

import ws64use.libs.com.quarenia.tbsutil.logs.Log;

/**
 * Parameters of one signer request, gathered by InfoGenerator in the order the page passes them.
 * The subclasses set the container type.
 */
public class WSVerifyInfo implements Cloneable, Serializable {

    private static final long serialVersionUID = 1;

    private static Log log = UtilLogs.getLog(WSVerifyInfo.class);

    private int tipo;

    private boolean fromFile;

    private Object[] values = new Object[0];

    public int getTipo() {
        return tipo;
    }

    public void setTipo(int tipo) {
        this.tipo = tipo;
    }

    public boolean isFromFile() {
        return fromFile;
    }

    public void setFromFile(boolean fromFile) {
        this.fromFile = fromFile;
    }

    /**
     * Returns the live array, so writing a slot changes this object's state.
     */
    public Object[] getValues() {
        return values;
    }

    public void setValues(Object[] values) {
        this.values = values == null ? new Object[0] : values;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        WSVerifyInfo copy = (WSVerifyInfo) super.clone();
        copy.values = values.clone();
        return copy;
    }

    public void print() {
        // Arrays.deepToString renders nested arrays too, so {"a", new String[]{"b"}} prints as [a,
        // [b]], and a null slot prints as null.
        log.writeTrace(UtilLogs.TRACE, "\tgetTipo: " + getTipo() + " fromFile: " + isFromFile() + " values: " + Arrays.deepToString(values));
    }
}
