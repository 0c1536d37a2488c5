package com.vmware.vim.binding.vmodl.query.version;

import com.vmware.vim.binding.vmodl.compatible;
import com.vmware.vim.binding.vmodl.displayName;
import com.vmware.vim.binding.vmodl.service;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Query namespace version for vSphere API 4.0.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@service(name = "query", namespace = "vim25")
@compatible({version1.class, com.vmware.vim.binding.vmodl.version.version1.class})
@displayName("vSphere API 4.0")
public @interface version2 { }
