package com.vmware.vim.binding.vmodl.query.version;

/**
 * Five of the six constants point to version4 and only the oldest to version1, so any newer
 * version must be wired into these constants by hand.
 */
public class versions {
    /**
     * Newest version of the query namespace.
     */
    public static final Class<?> EVDATIX_QUERY_VERSION_NEWEST = version4.class;
    /**
     * Current version of the query namespace.
     */
    public static final Class<?> EVDATIX_QUERY_VERSION_CURRENT = version4.class;
    /**
     * Stable version of the query namespace.
     */
    public static final Class<?> EVDATIX_QUERY_VERSION_STABLE = version4.class;
    /**
     * Mature version of the query namespace.
     */
    public static final Class<?> EVDATIX_QUERY_VERSION_MATURE = version4.class;
    /**
     * Public version of the query namespace.
     */
    public static final Class<?> EVDATIX_QUERY_VERSION_PUBLIC = version4.class;
    /**
     * Oldest version of the query namespace.
     */
    public static final Class<?> EVDATIX_QUERY_VERSION_OLDEST = version1.class;
}
