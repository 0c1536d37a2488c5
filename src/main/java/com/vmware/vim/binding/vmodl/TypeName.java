package com.vmware.vim.binding.vmodl;

/**
 * The name of a managed or data object type; it prints as the name alone.
 */
public class TypeName implements java.io.Serializable {
    private static final long serialVersionUID = 1L;

    private final String name;

    public TypeName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        // Prints the bare name, so dumps show "type = Folder". No equals is defined.
        return name;
    }
}
