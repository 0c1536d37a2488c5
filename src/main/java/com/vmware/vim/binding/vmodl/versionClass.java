package com.vmware.vim.binding.vmodl;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The namespace version that introduced a type, field or method.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface versionClass {
    /**
     * Can sit on the class, a field and a getter, and all three are read separately.
     */
    Class<?> value();
}
