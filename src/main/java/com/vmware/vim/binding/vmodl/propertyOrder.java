package com.vmware.vim.binding.vmodl;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The order in which a type's own properties are serialized.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface propertyOrder {
    /**
     * Lists only the type's own properties, for example {"name"} on InvalidProperty.
     */
    String[] value();
}
