/*
 * Round-trips the property-collector data objects through Java serialization and checks how
 * managed objects come back. Through a resolving stream they are the very instances registered in
 * known. Through a plain stream they are null while the other fields survive. A resolved reference
 * whose object has the wrong type makes reading fail.
 */
package com.vmware.vim.binding.impl.vmodl.query;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.vmware.vim.binding.impl.vmodl.query.PropertyCollector_Impl.*;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.query.InvalidProperty;
import com.vmware.vim.binding.vmodl.query.PropertyCollector;
import com.vmware.vim.vmomi.core.serialize.MoRefResolver;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;
import org.junit.jupiter.api.Test;

class PropertyCollectorImplSerializationTest {

   /**
    * The record component is named _getRef so its accessor implements ManagedObject._getRef;
    * implementing Filter lets the same type stand in for both a VirtualMachine and a filter.
    */
   record Mo(ManagedObjectReference _getRef) implements PropertyCollector.Filter { }

   static class ResolvingStream extends ObjectInputStream implements MoRefResolver {
      final Map<String, ManagedObject> known;

      ResolvingStream(InputStream in, Map<String, ManagedObject> known) throws IOException {
         super(in);
         this.known = known;
      }

      public ManagedObject resolve(ManagedObjectReference moRef) {
         // Keys combine type and value, unlike the example's resolver, so references with equal
         // values but different types stay apart.
         return known.get(moRef.getType() + ":" + moRef.getValue());
      }
   }

   final Mo vm = new Mo(new ManagedObjectReference("VirtualMachine", "vm-1"));
   final Mo filter = new Mo(new ManagedObjectReference("PropertyFilter", "session-1"));
   /**
    * Copied into a HashMap because Map.of is immutable and the last test replaces an entry.
    */
   final Map<String, ManagedObject> known = new HashMap<>(Map.of(
      "VirtualMachine:vm-1", vm, "PropertyFilter:session-1", filter));

   static byte[] write(Object o) throws IOException {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
         out.writeObject(o);
      }
      return bytes.toByteArray();
   }

   @SuppressWarnings("unchecked")
   <T> T resolved(T o) throws Exception {
      return (T) new ResolvingStream(new ByteArrayInputStream(write(o)), known).readObject();
   }

   @SuppressWarnings("unchecked")
   static <T> T plain(T o) throws Exception {
      // A plain ObjectInputStream, which is not a MoRefResolver.
      return (T) new ObjectInputStream(new ByteArrayInputStream(write(o))).readObject();
   }

   /**
    * Builds version 3 with one FilterUpdate: filter f, one enter ObjectUpdate for obj, one
    * MissingObject for obj faulted with InvalidProperty("name"), and truncated false.
    */
   UpdateSetImpl updates(ManagedObject obj, PropertyCollector.Filter f) {
      return new UpdateSetImpl("3", new PropertyCollector.FilterUpdate[] {new FilterUpdateImpl(f,
         new PropertyCollector.ObjectUpdate[] {
            new ObjectUpdateImpl(PropertyCollector.ObjectUpdate.Kind.enter, obj, null, null)},
         new PropertyCollector.MissingObject[] {
            new MissingObjectImpl(obj, new InvalidProperty("name"))})},
         false);
   }

   @Test
   void managedObjectsComeBackThroughTheResolver() throws Exception {
      // assertSame, not assertEquals: the resolver must hand back the registered instance, not a
      // copy.
      assertSame(vm, resolved(new ObjectSpecImpl(vm, true, null)).getObj());
      assertSame(vm, resolved(new ObjectContentImpl(vm, null, null)).getObj());
      PropertyCollector.FilterUpdate update = resolved(updates(vm, filter)).getFilterSet()[0];
      assertSame(filter, update.getFilter());
      assertSame(vm, update.getObjectSet()[0].getObj());
      assertSame(vm, update.getMissingSet()[0].getObj());
      assertEquals("name",
         ((InvalidProperty) update.getMissingSet()[0].getFault()).getName());

      // Null managed objects read back as null even through the resolver.
      PropertyCollector.FilterUpdate empty = resolved(updates(null, null)).getFilterSet()[0];
      assertNull(empty.getFilter());
      assertNull(empty.getObjectSet()[0].getObj());
      assertNull(empty.getMissingSet()[0].getObj());
      assertNull(resolved(new ObjectSpecImpl()).getObj());
      assertNull(resolved(new ObjectContentImpl()).getObj());
   }

   @Test
   void plainStreamLeavesManagedObjectsNullAndReadsTheRest() throws Exception {
      // Without a resolver every managed-object field is null, yet the enum kind is still read.
      PropertyCollector.FilterUpdate update = plain(updates(vm, filter)).getFilterSet()[0];
      assertNull(update.getFilter());
      assertNull(update.getObjectSet()[0].getObj());
      assertEquals(PropertyCollector.ObjectUpdate.Kind.enter, update.getObjectSet()[0].getKind());
      assertNull(update.getMissingSet()[0].getObj());
      FilterSpecImpl spec = plain(new FilterSpecImpl(null, new PropertyCollector.ObjectSpec[] {
         new ObjectSpecImpl(vm, true, null), new ObjectSpecImpl(vm, false, null)}, null));
      // The second ObjectSpec still reads its skip value of false while its obj is null.
      assertNull(spec.getObjectSet()[1].getObj());
      assertEquals(false, spec.getObjectSet()[1].getSkip());
      assertNull(plain(new ObjectContentImpl(vm, null, null)).getObj());
   }

   @Test
   void filterReferenceToAnotherManagedObjectFails() {
      // Replaces the filter's entry with an object that has the same reference but is not a
      // Filter.
      known.put("PropertyFilter:session-1", new ManagedObject() {
         public ManagedObjectReference _getRef() {
            return filter._getRef();
         }
      });
      // Reading is expected to throw ClassCastException, since the resolved object cannot serve as
      // the FilterUpdate's Filter.
      assertThrows(ClassCastException.class, () -> resolved(updates(vm, filter)));
   }
}
