package com.vmware.vim.binding.vmodl;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The versions that a version annotation is compatible with.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface compatible {
    /**
     * RUNTIME retention is what lets getAnnotation read this list. The order is kept as declared.
     */
    Class<?>[] value();
}
