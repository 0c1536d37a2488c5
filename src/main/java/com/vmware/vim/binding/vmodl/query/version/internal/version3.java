package com.vmware.vim.binding.vmodl.query.version.internal;

import com.vmware.vim.binding.vmodl.compatible;
import com.vmware.vim.binding.vmodl.displayName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.service;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Internal query namespace version for vSphere API 4.1.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@service(name = "query", namespace = "vim25")
@compatible({com.vmware.vim.binding.vmodl.query.version.version3.class, com.vmware.vim.binding.vmodl.query.version.version2.class})
@displayName("vSphere API 4.1")
@internal
public @interface version3 { }
