/*
 * Checks the annotations that describe query versions: the newest and oldest constants in
 * versions, the internal markers, and the binding annotations on InvalidProperty.
 */
package com.vmware.vim.binding.vmodl.query.version;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vim.binding.vmodl.compatible;
import com.vmware.vim.binding.vmodl.displayName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.service;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.binding.vmodl.query.InvalidProperty;
import org.junit.jupiter.api.Test;

class QueryVersionsTest {

    @Test
    void newestVersionCarriesItsNameServiceAndCompatibleVersions() {
        Class<?> newest = versions.EVDATIX_QUERY_VERSION_NEWEST;
        // The newest query version is version4, whose displayName ends in 5.0.
        assertEquals(version4.class, newest);
        assertTrue(newest.getAnnotation(displayName.class).value().endsWith(" 5.0"));
        service service = newest.getAnnotation(service.class);
        assertEquals("query", service.name());
        // The namespace must match version1's, so the newest and oldest versions share one
        // namespace.
        assertEquals(version1.class.getAnnotation(service.class).namespace(), service.namespace());
        // Order matters for assertArrayEquals; the fully qualified name picks the base namespace's
        // version2.
        assertArrayEquals(new Class<?>[] {com.vmware.vim.binding.vmodl.version.version2.class,
            version3.class}, newest.getAnnotation(compatible.class).value());
        assertEquals(version1.class, versions.EVDATIX_QUERY_VERSION_OLDEST);
        assertNull(newest.getAnnotation(internal.class));
    }

    @Test
    void internalVersionsAreMarkedInternal() throws Exception {
        // Loads internal.version1 to internal.version4 of this package by name; a missing class
        // throws ClassNotFoundException and fails the test.
        for (int i = 1; i <= 4; i++) {
            Class<?> v = Class.forName(getClass().getPackageName() + ".internal.version" + i);
            assertNotNull(v.getAnnotation(internal.class), v.getName());
        }
    }

    @Test
    void invalidPropertyCarriesItsBindingAnnotations() throws Exception {
        // wsdlName, versionClass and propertyOrder on the class, and versionClass on the name
        // field and on getName; each versionClass points at version1.
        assertEquals("InvalidProperty", InvalidProperty.class.getAnnotation(wsdlName.class).value());
        assertEquals(version1.class, InvalidProperty.class.getAnnotation(versionClass.class).value());
        assertArrayEquals(new String[] {"name"},
            InvalidProperty.class.getAnnotation(propertyOrder.class).value());
        assertEquals(version1.class,
            InvalidProperty.class.getDeclaredField("name").getAnnotation(versionClass.class).value());
        assertEquals(version1.class,
            InvalidProperty.class.getMethod("getName").getAnnotation(versionClass.class).value());
    }
}
