/*
 * Produces authentication tokens by driving one SecurityContext per caller key, kept in the
 * sessions table. getAuthToken turns the server's Base64 challenge into bytes, finds or creates
 * the context for the key, feeds it the bytes and returns its output Base64-encoded.
 * canAuthenticate accepts every credential.
 */
package com.aspose.email;

import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.auth.SecurityContext;
import com.aspose.email.internal.auth.SecurityContextBuilder;
import com.aspose.email.internal.runtime.Convert;
import com.aspose.email.system.NetworkCredential;
import com.aspose.email.system.collections.Hashtable;

abstract class LoginMechanismBase extends AuthMechanismBase
{
    private String servicePrincipal;
    protected Hashtable sessions;
    
    protected String getServicePrincipal() {
        return this.servicePrincipal;
    }
    
    public void setServicePrincipal(final String servicePrincipal) {
        this.servicePrincipal = servicePrincipal;
    }
    
    LoginMechanismBase() {
        this.sessions = new Hashtable();
    }
    
    @Override
    public boolean canAuthenticate(final NetworkCredential networkCredential) {
        return true;
    }
    
    @Override
    public String getSchemeName() {
        return CommandNameConstants.commandName01;
    }
    
    @Override
    public NamedValue2 getAuthToken(final String value, final NetworkCredential networkCredential, final Object key) {
        // A null or empty challenge is passed on as a null input token rather than an empty array.
        final byte[] input = StringUtil.isNullOrEmpty(value) ? null : Convert.fromBase64String(value);
        // Lookup, creation and use of a context run under one lock on sessions, so two calls with
        // the same key cannot create two contexts or interleave token processing.
        synchronized (this.sessions) {
            // The credential and service principal are read only when a key is first seen; later
            // calls with that key reuse its context and ignore the credential passed in.
            if (!this.sessions.containsKey(key)) {
                this.sessions.addItem(key, new SecurityContextBuilder(SecurityContextBuilder.Role.CLIENT, this.getServicePrincipal(), networkCredential.getDomain(), networkCredential.getUserName(), networkCredential.getPassword()).build());
            }
            final SecurityContext context = TypeCasts.castAs(this.sessions.get_Item(key), SecurityContext.class);
            context.reset();
            context.processToken(input);
            final byte[] output = context.getOutputToken();
            // A null output token becomes a null value; the flag is always true here.
            return new NamedValue2((output == null) ? null : Convert.toBase64String(output), true);
        }
    }
}
