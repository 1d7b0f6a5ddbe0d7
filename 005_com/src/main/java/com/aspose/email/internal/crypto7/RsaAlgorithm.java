package com.aspose.email.internal.crypto7;

import com.aspose.email.internal.cryptoprovider.CryptoErrors;
import com.aspose.email.internal.crypto.KeyContainerStore;
import com.aspose.email.internal.cryptography.CspParameters;
import com.aspose.email.internal.cryptography.KeySizes;
import com.aspose.email.internal.cryptoprovider.RsaKeyEngine;
import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;
import com.aspose.email.system.exceptions.CryptographicException;

public final class RsaAlgorithm extends AsymmetricAlgorithm {
    private KeyContainerStore store;
    private boolean autoSave;
    private boolean loaded;
    private boolean exportable = true;
    private boolean disposed;
    private RsaKeyEngine engine;

    public RsaAlgorithm() {
        this(1024, null);
    }

    public RsaAlgorithm(CspParameters random) {
        this(1024, random);
    }

    public RsaAlgorithm(int length) {
        this(length, null);
    }

    public RsaAlgorithm(int length, CspParameters random) {
        LegalKeySizesValue = new KeySizes[1];
        LegalKeySizesValue[0] = new KeySizes(512, 1024, 64);

        setKeySize(length);
        engine = new RsaKeyEngine(length);
        engine.listeners.add(new KeyChangeListener(this));
        autoSave = random != null;
        if (random == null) {
            random = new CspParameters(13);
            store = new KeyContainerStore(random);
        } else {
            store = new KeyContainerStore(random);
            store.load();
            if (store.getKeyValue() != null) {
                loaded = true;
                fromXmlString(store.getKeyValue());
            }
        }
    }

    /**
     * Gets the name of the key exchange algorithm available with this algorithm.
     *
     * @return 
     *     Always null.
     */
    @Override
    public String getKeyExchangeAlgorithm() {
        return null;
    }

    @Override
    public int getKeySize() {
        return engine.getKeySize();
    }

    public void setAutoSave(boolean value) {
        autoSave = value;
    }

    public boolean isKeyAvailable() {
        return engine.isKeyAvailable();
    }

    /**
     * Gets the name of the signature algorithm available with this algorithm.
     *
     * @return 
     *     The signature algorithm name.
     */
    @Override
    public String getSignatureAlgorithm() {
        return StringDecoder.decode("");
    }

    /**
     * Exports the current key.
     *
     * @param includePrivateParameters
     *     if private parameters should be exported
     *
     * @return 
     *     An   object that stores information about the key to be
     *     exported
     */
    @Override
    public RsaKeyData exportKey(boolean includePrivateParameters) {
        if (includePrivateParameters && !exportable)
            throw new CryptographicException(CryptoErrors.errorMessage(CipherTables.decrypt("")));
        return engine.exportKey(includePrivateParameters);
    }

    @Override
    public void importKey(RsaKeyData parameters) {
        engine.importKey(parameters.toKeyData());
    }

    @Override
    public boolean verifySignature(byte[] rgbHash, byte[] rgbSignature) {
        return engine.verifySignature(rgbHash, rgbSignature);
    }

    @Override
    protected void dispose(boolean disposing) {
        if (!disposed) {
            if (loaded && !autoSave) {
                store.remove();
            }
            if (engine != null) {
                engine.clear();
            }
            disposed = true;
        }
    }

    // Stores the key once it changes, when auto-save is on and no key was loaded.
    private void onKeyChanged(Object source, EventArgs e) {
        if (autoSave && !loaded) {
            store.setKeyValue(toXmlString(!engine.isKeyAvailable()));
            store.save();
            loaded = true;
        }
    }

    /** Hands the engine's key-generated event on to the algorithm, which then stores the new key. */
    private static final class KeyChangeListener extends EventHandler<EventArgs> {
        private final RsaAlgorithm owner;

        KeyChangeListener(RsaAlgorithm owner) {
            this.owner = owner;
        }

        @Override
        public void invoke(Object sender, EventArgs e) {
            owner.onKeyChanged(sender, e);
        }
    }
}
