package com.vmware.vim.binding.vmodl;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a version that is internal, not public.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface internal { }
