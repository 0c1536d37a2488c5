package com.vmware.vim.binding.vmodl.version;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Second version of the base namespace
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version1 { }
