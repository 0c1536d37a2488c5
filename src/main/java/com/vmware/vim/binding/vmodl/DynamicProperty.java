/*
 * A name and value pair that prints in the same indented block layout as the data objects.
 */
package com.vmware.vim.binding.vmodl;

import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A named value: an entry of a data object's dynamicProperty, or a retrieved property.
 */
public class DynamicProperty implements java.io.Serializable {
    private static final long serialVersionUID = 1L;

    private String name;
    private Object val;

    public DynamicProperty() {
    }

    public DynamicProperty(String name, Object val) {
        this.name = name;
        this.val = val;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Object getVal() {
        return val;
    }

    public void setVal(Object val) {
        this.val = val;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(80);
        objString.append("(evdatix.DynamicProperty) {\n");
        objString.append("   ").append("name = ").append(getName()).append(",\n");
        objString.append("   ").append("val = ");
        // A null val prints as the word null instead of being passed to StringUtil.indent.
        if (getVal() == null) {
            objString.append("null");
        } else {
            // "" + getVal() uses the value's own toString; per the toString tests a multi-line
            // value, such as a nested data object, has its later lines shifted to this property's
            // depth.
            objString.append(StringUtil.indent("" + getVal(), false));
        }
        objString.append("\n}");

        return objString.toString();
    }
}
