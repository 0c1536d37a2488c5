package com.vmware.vim.binding.vmodl.query.version;

import com.vmware.vim.binding.vmodl.compatible;
import com.vmware.vim.binding.vmodl.displayName;
import com.vmware.vim.binding.vmodl.service;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Latest public version of query namespace.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@service(name = "query", namespace = "vim25")
@compatible({com.vmware.vim.binding.vmodl.version.version2.class, version3.class})
@displayName("vSphere API 5.0")
public @interface version4 { }
