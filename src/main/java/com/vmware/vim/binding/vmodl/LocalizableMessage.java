/*
 * An immutable key and text pair for fault messages, printed in the shared block layout.
 */
package com.vmware.vim.binding.vmodl;

/**
 * A message of a fault, with the key that localizes it.
 */
public class LocalizableMessage implements java.io.Serializable {
    private static final long serialVersionUID = 1L;

    private final String key;
    private final String message;

    public LocalizableMessage(String key, String message) {
        this.key = key;
        this.message = message;
    }

    public String getKey() {
        return key;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(80);
        objString.append("(evdatix.LocalizableMessage) {\n");
        objString.append("   ").append("key = ").append(getKey()).append(",\n");
        // The last field takes no trailing comma; a null key or message prints as null, since
        // StringBuilder.append writes null for a null String.
        objString.append("   ").append("message = ").append(getMessage());
        objString.append("\n}");

        return objString.toString();
    }
}
