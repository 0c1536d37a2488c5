package com.vmware.vim.binding.vmodl.query.version.internal;

import com.vmware.vim.binding.vmodl.compatible;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.service;
import com.vmware.vim.binding.vmodl.version.version0;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Initial internal version of query namespace
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@service(name = "query", namespace = "vim25")
@compatible({com.vmware.vim.binding.vmodl.query.version.version1.class, version0.class})
@internal
public @interface version1 { }
