/*
 * Unchecked exception carrying no message or state of its own.
 */
package org.zeroturnaround.javarebel.reporting.model.impl;

public class NoEmailException extends RuntimeException {
    private static final long serialVersionUID = 1L;
}
