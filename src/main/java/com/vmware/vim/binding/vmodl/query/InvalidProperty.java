/*
 * An exception type that carries the name of a property, set through the constructor or the
 * setter. Its toString renders the inherited fault cause and message array, then that name, as an
 * indented text block.
 */
package com.vmware.vim.binding.vmodl.query;

import com.vmware.vim.binding.vmodl.MethodFault;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.query.version.version1;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * InvalidProperty(evdatix.MethodFault)
 */
@versionClass(version1.class)
@wsdlName("InvalidProperty")
@propertyOrder("name")
public class InvalidProperty extends MethodFault {
    private static final long serialVersionUID = 1L;
    @versionClass(version1.class)
    private String name;

    /**
     * Leaves name null, which toString then prints as the text null.
     */
    public InvalidProperty() {
    }

    public InvalidProperty(String name) {
        this.name = name;
    }

    /**
     * Get the name of the property that is not present
     * 
     * @return the name
     */
    @versionClass(version1.class)
    public String getName() {
        return name;
    }

    /**
     * Set the name of the property that is not present
     * 
     * @param name the name to set
     */
    @versionClass(version1.class)
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // 120 is a starting capacity only, sized above the no-field variant to leave room for the
        // name entry.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(evdatix.query.InvalidProperty) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < getFaultMessage().length; i++ ) {
                objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
                // Commas separate the messages but do not trail the last one, so with three
                // messages only indexes 0 and 1 get one.
                if (i < (getFaultMessage().length - 1)) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // This comma closes the faultMessage entry so that name follows as the final entry.
        objString.append(",\n");
        objString.append("   ").append("name = ");
        // Unlike the cause and messages, name goes in raw without indenting, and a null name
        // becomes the text null through StringBuilder.append.
        objString.append(getName());
        objString.append("\n}");

        return objString.toString();
    }
}
