package com.vmware.vim.binding.vmodl;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The name of a type in the service's WSDL.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface wsdlName {
    /**
     * RUNTIME retention lets getAnnotation read it; classes without it give null.
     */
    String value();
}
