package com.vmware.vim.binding.vmodl;

/**
 * A server-side object. Data objects hold it, and serialize it as its reference; the
 * implementations come from the caller.
 */
public interface ManagedObject {
    /**
     * Must give the type and value that the reading side's resolver looks up. Otherwise the object
     * comes back as another object or as none.
     */
    ManagedObjectReference _getRef();
}
