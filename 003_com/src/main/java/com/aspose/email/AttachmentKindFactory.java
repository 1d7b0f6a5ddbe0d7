/*
 * Builds AttachmentKind field values and returns one of two shared AttachmentKind constants in
 * place of the new object when isSameAs reports a match.
 */
package com.aspose.email;

class AttachmentKindFactory implements FormatFactory {
    private FormatRegistry registry;

    public AttachmentKindFactory(FormatRegistry registry) {
        setRegistry(registry);
    }

    private void setRegistry(FormatRegistry registry) {
        this.registry = registry;
    }

    @Override
    public EncodedFieldBase create(String code, String val) {
        AttachmentKind v = new AttachmentKind(val);
        // KIND_ONE is tested first, so it wins if both constants would match.
        if (AttachmentKind.KIND_ONE.isSameAs(v)) {
            return AttachmentKind.KIND_ONE;
        }
        if (AttachmentKind.KIND_FOUR.isSameAs(v)) {
            return AttachmentKind.KIND_FOUR;
        }
        return v;
    }
}
