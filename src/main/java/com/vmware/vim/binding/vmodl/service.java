package com.vmware.vim.binding.vmodl;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The service and namespace that a version annotation belongs to.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface service {
    String name();

    /**
     * Versions of one service share the namespace; query version4 has the same one as version1.
     */
    String namespace();
}
