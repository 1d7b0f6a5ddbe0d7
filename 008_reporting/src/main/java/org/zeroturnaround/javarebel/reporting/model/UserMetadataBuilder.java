/*
 * Fluent builder for UserMetadata: each setter overwrites one field and returns the same builder
 * for chaining, and build creates a new UserMetadata from whatever values are current, so the
 * builder can be reused.
 */
package org.zeroturnaround.javarebel.reporting.model;

public class UserMetadataBuilder {
    /**
     * Fields start as empty strings, so any value never set reaches UserMetadata as "" rather than
     * null; passing null to a setter overrides that default.
     */
    private String rebelUser = "";
    private String ide = "";
    private String ideProduct = "";
    private String ideVersion = "";
    private String idePluginVersion = "";

    public UserMetadataBuilder setRebelUser(String rebelUser) {
        this.rebelUser = rebelUser;
        return this;
    }

    public UserMetadataBuilder setIde(String ide) {
        this.ide = ide;
        return this;
    }

    public UserMetadataBuilder setIdeProduct(String ideProduct) {
        this.ideProduct = ideProduct;
        return this;
    }

    public UserMetadataBuilder setIdeVersion(String ideVersion) {
        this.ideVersion = ideVersion;
        return this;
    }

    public UserMetadataBuilder setIdePluginVersion(String idePluginVersion) {
        this.idePluginVersion = idePluginVersion;
        return this;
    }

    public UserMetadata build() {
        return new UserMetadata(rebelUser, ide, ideProduct, ideVersion, idePluginVersion);
    }
}
