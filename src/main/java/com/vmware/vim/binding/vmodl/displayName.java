package com.vmware.vim.binding.vmodl;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The name under which a version is shown.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface displayName {
    /**
     * RUNTIME retention lets callers read it; getAnnotation gives null where it is absent.
     */
    String value();
}
