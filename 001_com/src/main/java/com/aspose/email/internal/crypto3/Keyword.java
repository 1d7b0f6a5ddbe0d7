/*
 * Wraps a Guid identifier with an optional description and hands out eight shared instances, each
 * created lazily on first request under one static lock and then returned on every later call.
 * Equality and hashing go by the Guid alone, so two instances with different descriptions but the
 * same identifier are equal. toString prefers the description and falls back to the identifier's
 * text placed between two decoded strings.
 */
package com.aspose.email.internal.crypto3;

import com.aspose.email.internal.arrays.Guid;

public final class Keyword {
    public Guid getValue() {
        return this.value;
    }

    /**
     * This initial Guid is always replaced, because the only constructor assigns a new Guid parsed
     * from its string argument.
     */
    private Guid value = new Guid();

    private String description;

    /**
     * One monitor is shared by all eight accessors, so each cache field is created at most once
     * even when threads race on first access.
     */
    private static Object lock = new Object();

    /**
     * Each field is filled by exactly one accessor, but the fourth to seventh accessors fill
     * fields whose names differ from their own ordinal.
     */
    private static Keyword firstKeyword;
    private static Keyword secondKeyword;
    private static Keyword thirdKeyword;
    private static Keyword fourthKeyword;
    private static Keyword fifthKeyword;
    private static Keyword sixthKeyword;
    private static Keyword seventhKeyword;
    private static Keyword eighthKeyword;

    private Keyword(String description, String value) {
        this.description = description;
        this.value = new Guid(value);
    }

    @Override
    public boolean equals(Object obj) {
        // Any argument that is not a Keyword, including null, becomes null here, so the check
        // below returns false instead of throwing.
        Keyword o = (Keyword) ((obj instanceof Keyword) ? obj : null);

        return o != null && o.getValue().equals(this.value);
    }

    @Override
    public int hashCode() {
        // This stays consistent with equals, since both use only the Guid.
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        if (this.description != null) {
            return this.description;
        } else {
            // This is reached only when the description is null. It builds the identifier's text
            // wrapped in two decoded strings.
            return new StringBuilder().append(ConstantKeys.decode("")).append(this.value.toString()).append(ConstantKeys.decode("")).toString();
        }
    }

    public static Keyword firstKeywordInstance() {
        // The null check and the creation both run inside the lock, so a second caller waits and
        // then finds the field already set.
        synchronized (lock) {
            if (firstKeyword == null) {
                firstKeyword = new Keyword(ConstantKeys.decode(""), ConstantKeys.decode(""));
            }

            return firstKeyword;
        }
    }

    public static Keyword secondKeywordInstance() {
        synchronized (lock) {
            if (secondKeyword == null) {
                secondKeyword = new Keyword(ConstantKeys.decode(""), ConstantKeys.decode(""));
            }

            return secondKeyword;
        }
    }

    public static Keyword thirdKeywordInstance() {
        synchronized (lock) {
            if (thirdKeyword == null) {
                thirdKeyword = new Keyword(ConstantKeys.decode(""), ConstantKeys.decode(""));
            }

            return thirdKeyword;
        }
    }

    public static Keyword fourthKeywordInstance() {
        synchronized (lock) {
            // This accessor fills and returns the field named sixthKeyword, and takes its strings
            // from AesStrings rather than ConstantKeys.
            if (sixthKeyword == null) {
                sixthKeyword = new Keyword(AesStrings.decode(""), AesStrings.decode(""));
            }

            return sixthKeyword;
        }
    }

    public static Keyword fifthKeywordInstance() {
        synchronized (lock) {
            if (seventhKeyword == null) {
                seventhKeyword = new Keyword(AesStrings.decode(""), AesStrings.decode(""));
            }

            return seventhKeyword;
        }
    }

    public static Keyword sixthKeywordInstance() {
        synchronized (lock) {
            if (fifthKeyword == null) {
                fifthKeyword = new Keyword(AesStrings.decode(""), AesStrings.decode(""));
            }

            return fifthKeyword;
        }
    }

    public static Keyword seventhKeywordInstance() {
        synchronized (lock) {
            if (fourthKeyword == null) {
                fourthKeyword = new Keyword(ConstantKeys.decode(""), ConstantKeys.decode(""));
            }

            return fourthKeyword;
        }
    }

    public static Keyword eighthKeywordInstance() {
        synchronized (lock) {
            if (eighthKeyword == null) {
                eighthKeyword = new Keyword(AesStrings.decode(""), AesStrings.decode(""));
            }

            return eighthKeyword;
        }
    }
}
