/*
 * Stand-in for the runtime library's string helper, which can't be had here: only the indent
 * that the data objects' toString methods call.
 */
package com.vmware.vim.vmomi.core.util;

public class StringUtil {

    /**
     * Indents every line of the text after the first, so that a nested object's lines stand under
     * the field that holds it: by three spaces for a single value, by six for an array entry.
     */
    public static String indent(String text, boolean arrayEntry) {
        return text.replace("\n", arrayEntry ? "\n      " : "\n   ");
    }
}
