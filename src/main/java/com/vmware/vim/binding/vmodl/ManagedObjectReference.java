package com.vmware.vim.binding.vmodl;

/**
 * The serializable reference to a managed object: its type and its value on the server.
 */
public class ManagedObjectReference implements java.io.Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Neither equals nor hashCode is overridden, so compare getType and getValue rather than the
     * references themselves.
     */
    private final String type;
    private final String value;

    public ManagedObjectReference(String type, String value) {
        this.type = type;
        this.value = value;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
