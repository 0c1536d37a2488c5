/*
 * Builds a property-collector filter spec that starts at one folder and walks its children, then
 * prints it. It writes the spec with Java serialization and reads it back through a stream that
 * resolves managed-object references. Last, it prints a fault and the newest query version's
 * annotations. The folder held by the spec and the map handed to the reading stream must agree on
 * the reference value for the restored spec to hold root again.
 */
import com.vmware.vim.binding.impl.vmodl.query.PropertyCollector_Impl.ObjectSpecImpl;
import com.vmware.vim.binding.impl.vmodl.query.PropertyCollector_Impl.FilterSpecImpl;
import com.vmware.vim.binding.impl.vmodl.query.PropertyCollector_Impl.PropertySpecImpl;
import com.vmware.vim.binding.impl.vmodl.query.PropertyCollector_Impl.SelectionSpecImpl;
import com.vmware.vim.binding.impl.vmodl.query.PropertyCollector_Impl.TraversalSpecImpl;
import com.vmware.vim.binding.vmodl.LocalizableMessage;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.TypeName;
import com.vmware.vim.binding.vmodl.compatible;
import com.vmware.vim.binding.vmodl.displayName;
import com.vmware.vim.binding.vmodl.query.InvalidProperty;
import com.vmware.vim.binding.vmodl.query.PropertyCollector;
import com.vmware.vim.binding.vmodl.query.version.versions;
import com.vmware.vim.vmomi.core.serialize.MoRefResolver;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * A caller's part: builds a filter spec, prints it, sends it through serialization and back, prints
 * a fault and reads the newest query version.
 */
public class QueryExample {

    /** The caller's managed object: here only a reference that prints itself. */
    static class Folder implements ManagedObject {
        /**
         * Built once in the constructor and returned on each _getRef call, so the folder always
         * reports the same reference.
         */
        private final ManagedObjectReference ref;

        Folder(String value) {
            ref = new ManagedObjectReference("Folder", value);
        }

        public ManagedObjectReference _getRef() {
            return ref;
        }

        @Override
        public String toString() {
            // Prints as type:value, e.g. Folder:group-d1, which is the form obj takes in the
            // printed spec.
            return ref.getType() + ":" + ref.getValue();
        }
    }

    /** Reads data objects back, turning each reference into the caller's managed object. */
    static class ResolvingInputStream extends ObjectInputStream implements MoRefResolver {
        /**
         * Keyed by reference value only; the type is ignored, so two references with equal values
         * resolve to the same object.
         */
        private final Map<String, ManagedObject> objects;

        ResolvingInputStream(InputStream in, Map<String, ManagedObject> objects) throws IOException {
            super(in);
            this.objects = objects;
        }

        public ManagedObject resolve(ManagedObjectReference moRef) {
            // HashMap.get answers null for a value the map lacks.
            return objects.get(moRef.getValue());
        }
    }

    public static void main(String[] args) throws Exception {
        Folder root = new Folder("group-d1");
        // Arguments are name, type, path, skip and selectSet; the single nested selection names
        // this traversal itself, visitFolders, so it refers back to the same traversal by name.
        PropertyCollector.SelectionSpec visitFolders = new TraversalSpecImpl(
            "visitFolders", new TypeName("Folder"), "childEntity", false,
            new PropertyCollector.SelectionSpec[] {new SelectionSpecImpl("visitFolders")});
        // propSet asks for two paths of VirtualMachine objects with all false, objectSet starts at
        // root with skip true, and the null third argument leaves reportMissingObjectsInResults
        // unset.
        FilterSpecImpl spec = new FilterSpecImpl(
            new PropertyCollector.PropertySpec[] {
                new PropertySpecImpl(new TypeName("VirtualMachine"), false, new String[] {"name", "runtime.powerState"})},
            new PropertyCollector.ObjectSpec[] {
                new ObjectSpecImpl(root, true, new PropertyCollector.SelectionSpec[] {visitFolders})},
            null);
        System.out.println("Filter spec:");
        System.out.println(spec);

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // try-with-resources closes the stream, which flushes it, before toByteArray is read
        // below.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(spec);
        }
        // Maps group-d1, the value of root's reference, back to root, so resolve returns that very
        // folder instance.
        Map<String, ManagedObject> known = new HashMap<>();
        known.put("group-d1", root);
        FilterSpecImpl restored;
        // A plain ObjectInputStream would leave obj null; the resolving stream is what brings root
        // back.
        try (ObjectInputStream in = new ResolvingInputStream(new ByteArrayInputStream(bytes.toByteArray()), known)) {
            restored = (FilterSpecImpl) in.readObject();
        }
        System.out.println("Restored from " + bytes.size() + " bytes:");
        System.out.println(restored);

        InvalidProperty fault = new InvalidProperty("runtime.powerStat");
        fault.setFaultMessage(new LocalizableMessage[] {
            new LocalizableMessage("query.invalidProperty", "No such property: runtime.powerStat")});
        System.out.println("Fault:");
        System.out.println(fault);

        // Per QueryVersionsTest this is version4, which carries both displayName and compatible;
        // getAnnotation would return null for an absent one.
        Class<?> newest = versions.EVDATIX_QUERY_VERSION_NEWEST;
        System.out.println("Newest query version: " + newest.getSimpleName()
            + " (" + newest.getAnnotation(displayName.class).value() + "), compatible with "
            + Arrays.stream(newest.getAnnotation(compatible.class).value()).map(Class::getName).toList());
    }
}
