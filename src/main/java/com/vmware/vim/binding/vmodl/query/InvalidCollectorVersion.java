/*
 * An exception type with no fields of its own. Its only behaviour is toString, which renders the
 * inherited fault cause and fault message array as an indented, brace-wrapped text block, printing
 * null for either one when it is absent.
 */
package com.vmware.vim.binding.vmodl.query;

import com.vmware.vim.binding.vmodl.MethodFault;
import com.vmware.vim.binding.vmodl.query.version.version1;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("InvalidCollectorVersion")
public class InvalidCollectorVersion extends MethodFault {
    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        // 80 is only the builder's starting capacity, and longer output simply grows it.
        StringBuilder objString = new StringBuilder(80);
        objString.append("(evdatix.query.InvalidCollectorVersion) {\n");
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
                // A comma follows every message except the last, so a two-element array prints
                // exactly one comma.
                if (i < (getFaultMessage().length - 1)) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append("\n}");

        return objString.toString();
    }
}
