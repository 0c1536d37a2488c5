package com.vmware.vim.binding.vmodl.query.version;

import com.vmware.vim.binding.vmodl.compatible;
import com.vmware.vim.binding.vmodl.service;
import com.vmware.vim.binding.vmodl.version.version0;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Initial version of query namespace
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@service(name = "query", namespace = "vim25")
@compatible(version0.class)
public @interface version1 { }
