package com.vmware.vim.binding.vmodl.query.version.internal;

/**
 * Mirrors the public table but names the internal annotations, which also declare compatibility
 * with the matching public versions.
 */
public class versions {
    /**
     * Newest internal version of the query namespace.
     */
    public static final Class<?> EVDATIX_QUERY_VERSION_NEWEST = version4.class;
    /**
     * Current internal version of the query namespace.
     */
    public static final Class<?> EVDATIX_QUERY_VERSION_CURRENT = version4.class;
    /**
     * Stable internal version of the query namespace.
     */
    public static final Class<?> EVDATIX_QUERY_VERSION_STABLE = version4.class;
    /**
     * Mature internal version of the query namespace.
     */
    public static final Class<?> EVDATIX_QUERY_VERSION_MATURE = version4.class;
    /**
     * Public internal version of the query namespace.
     */
    public static final Class<?> EVDATIX_QUERY_VERSION_PUBLIC = version4.class;
    /**
     * Oldest internal version of the query namespace.
     */
    public static final Class<?> EVDATIX_QUERY_VERSION_OLDEST = version1.class;
}
