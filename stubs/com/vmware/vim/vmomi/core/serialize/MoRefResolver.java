/*
 * Stand-in for the runtime library's resolver interface, which can't be had here. The caller's
 * ObjectInputStream implements it, so that data objects can turn the references they read back
 * into managed objects.
 */
package com.vmware.vim.vmomi.core.serialize;

import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;

public interface MoRefResolver {

    ManagedObject resolve(ManagedObjectReference moRef);
}
