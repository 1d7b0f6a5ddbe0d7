/*
 * Immutable bearer token with a type code and an expiry time, validated at construction. Every
 * constructor funnels into the three-argument DateTime form, which rejects a null or empty token
 * and copies the expiry into the instance's own DateTime. getExpired compares the current time
 * with that expiry in UTC, and the java.util.Date overloads convert through DateTime.fromJava and
 * toJava.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.lang.TypeCasts;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.exceptions.ArgumentException;

import java.util.Date;

public class OAuthToken {
    private final int tokenType;
    private final String token;
    /**
     * Allocated here and filled by CloneTo in the constructor, so a later change to the caller's
     * DateTime does not reach this field.
     */
    private final DateTime expirationTime = new DateTime();

    public OAuthToken(String token) {
        // A token with no expiry gets type 1 and DateTime.MaxValue, so getExpired stays false
        // while the clock is below that maximum; for example, new OAuthToken("abc") is never
        // reported expired.
        this(token, 1, DateTime.MaxValue.Clone());
    }

    OAuthToken(String token, DateTime expirationTime) {
        // The package-level DateTime form fixes the type at 0, unlike the public token-only form,
        // which uses 1.
        this(token, 0, expirationTime.Clone());
    }

    public OAuthToken(String token, Date expirationDate) {
        this(token, DateTime.fromJava(expirationDate));
    }

    OAuthToken(String token, int tokenType, DateTime expirationTime) {
        // Both null and "" fail here before any field is assigned.
        if (StringUtil.isNullOrEmpty(token)) {
            throw new ArgumentException(DecryptUtility.decrypt(new byte[]{}));
        }

        this.tokenType = tokenType;
        this.token = token;
        expirationTime.CloneTo(this.expirationTime);
    }

    public OAuthToken(String token, int tokenType, Date expirationDate) {
        this(token, tokenType, DateTime.fromJava(expirationDate));
    }

    public int getTokenType() {
        return tokenType;
    }

    public String getToken() {
        return token;
    }

    DateTime getExpirationTime() {
        return expirationTime;
    }

    public Date getExpirationDate() {
        return DateTime.toJava(getExpirationTime());
    }

    public boolean getExpired() {
        // Both sides are converted to UTC first, so local-time and UTC expiries compare correctly;
        // reaching the expiry instant exactly already counts as expired.
        return DateTime.op_GreaterThanOrEqual(DateTime.getNow().toUniversalTime(),
                getExpirationTime().toUniversalTime());
    }

    @Override
    public boolean equals(Object obj) {
        com.aspose.email.OAuthToken token1 = TypeCasts.as(obj, com.aspose.email.OAuthToken.class);
        if (token1 == null) {
            return false;
        }

        // Equality looks only at token text and type; two tokens that differ only in expiry are
        // equal.
        return StringUtil.equals(getToken(), token1.getToken()) && getTokenType() == token1.getTokenType();
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public String toString() {
        return StringUtil.format(DecryptUtility.decrypt(new byte[]{}), TypeCasts.box(tokenType), token, TypeCasts.box(expirationTime));
    }
}
