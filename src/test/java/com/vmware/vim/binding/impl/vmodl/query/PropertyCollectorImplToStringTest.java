/*
 * Pins the text that the property-collector data objects print. Each block has a header with the
 * type in parentheses and lists dynamicType and dynamicProperty first. Each field sits on its own
 * line with a comma, except the last. Each nested object or array is indented three spaces deeper
 * than its field. Two tests compare the whole text, and two check fragments of larger output.
 */
package com.vmware.vim.binding.impl.vmodl.query;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vim.binding.impl.vmodl.query.PropertyCollector_Impl.*;
import com.vmware.vim.binding.vmodl.DynamicProperty;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.TypeName;
import com.vmware.vim.binding.vmodl.query.InvalidProperty;
import com.vmware.vim.binding.vmodl.query.PropertyCollector;
import org.junit.jupiter.api.Test;

class PropertyCollectorImplToStringTest {

   /**
    * Its toString, not its reference, is what an obj field prints, here Folder:group-d1.
    */
   static final ManagedObject FOLDER = new ManagedObject() {
      public ManagedObjectReference _getRef() {
         return new ManagedObjectReference("Folder", "group-d1");
      }

      @Override
      public String toString() {
         return "Folder:group-d1";
      }
   };

   @Test
   void filterSpecNestsEachChildUnderItsField() {
      // Arguments are name, type, path, skip and selectSet; the inner selection named visit prints
      // just its name, so the self reference does not loop in the output.
      TraversalSpecImpl traversal = new TraversalSpecImpl("visit", new TypeName("Folder"),
         "childEntity", false,
         new PropertyCollector.SelectionSpec[] {new SelectionSpecImpl("visit")});
      // FilterSpecImpl takes propSet, objectSet and reportMissingObjectsInResults;
      // PropertySpecImpl takes type, all and pathSet.
      FilterSpecImpl spec = new FilterSpecImpl(
         new PropertyCollector.PropertySpec[] {
            new PropertySpecImpl(new TypeName("Folder"), true, new String[0])},
         new PropertyCollector.ObjectSpec[] {new ObjectSpecImpl(FOLDER, true,
            new PropertyCollector.SelectionSpec[] {traversal})},
         false);
      // An array prints its declared element type and a bracket, e.g.
      // (evdatix.query.SelectionSpec) [, while each element prints its own type, so the
      // TraversalSpec inside keeps its label; the empty pathSet prints the bracket pair with
      // nothing between.
      assertEquals("""
         (evdatix.query.FilterSpec) {
            dynamicType = null,
            dynamicProperty = null,
            propSet = (evdatix.query.PropertySpec) [
               (evdatix.query.PropertySpec) {
                  dynamicType = null,
                  dynamicProperty = null,
                  type = Folder,
                  all = true,
                  pathSet = (PROPPATH) [
                  ]
               }
            ],
            objectSet = (evdatix.query.ObjectSpec) [
               (evdatix.query.ObjectSpec) {
                  dynamicType = null,
                  dynamicProperty = null,
                  obj = Folder:group-d1,
                  skip = true,
                  selectSet = (evdatix.query.SelectionSpec) [
                     (evdatix.query.TraversalSpec) {
                        dynamicType = null,
                        dynamicProperty = null,
                        name = visit,
                        type = Folder,
                        path = childEntity,
                        skip = false,
                        selectSet = (evdatix.query.SelectionSpec) [
                           (evdatix.query.SelectionSpec) {
                              dynamicType = null,
                              dynamicProperty = null,
                              name = visit
                           }
                        ]
                     }
                  ]
               }
            ],
            reportMissingObjectsInResults = false
         }""", spec.toString());
   }

   @Test
   void retrieveResultIsWalkedThroughItsInterfaces() {
      // RetrieveResultImpl takes token and objects; ObjectContentImpl takes obj, propSet and
      // missingSet; MissingPropertyImpl takes path and fault.
      PropertyCollector.RetrieveResult result = new RetrieveResultImpl("token-1",
         new PropertyCollector.ObjectContent[] {new ObjectContentImpl(FOLDER,
            new DynamicProperty[] {new DynamicProperty("name", "Datacenters")},
            new PropertyCollector.MissingProperty[] {
               new MissingPropertyImpl("owner", new InvalidProperty("owner"))})});
      // Reads values back through the interface getters before checking the text.
      assertEquals("Datacenters", result.getObjects()[0].getPropSet()[0].getVal());
      assertEquals("owner", result.getObjects()[0].getMissingSet()[0].getPath());
      String text = result.toString();
      assertTrue(text.startsWith("(evdatix.query.RetrieveResult) {\n"
         + "   dynamicType = null,\n   dynamicProperty = null,\n   token = token-1,\n"
         + "   objects = (evdatix.query.ObjectContent) [\n"), text);
      // propSet sits inside an ObjectContent, which sits inside the objects array, so its line is
      // indented nine spaces and each DynamicProperty's fields fifteen.
      assertTrue(text.contains("\n         propSet = (evdatix.DynamicProperty) [\n"
         + "            (evdatix.DynamicProperty) {\n"
         + "               name = name,\n               val = Datacenters\n            }\n"), text);
      // The fault prints through its own toString, nested one level under fault, with faultCause
      // first.
      assertTrue(text.contains("\n               path = owner,\n"
         + "               fault = (evdatix.query.InvalidProperty) {\n"
         + "                  faultCause = null,\n"), text);
      // The only field ends the block with no comma.
      assertTrue(new RetrieveOptionsImpl(100).toString().contains("\n   maxObjects = 100\n}"));
   }

   @Test
   void updateSetPrintsFilterObjectAndPropertyChanges() {
      // Argument orders: UpdateSetImpl takes version, filterSet, truncated; FilterUpdateImpl takes
      // filter, objectSet, missingSet; ObjectUpdateImpl takes kind, obj, changeSet, missingSet;
      // ChangeImpl takes name, op, val.
      UpdateSetImpl updates = new UpdateSetImpl("7", new PropertyCollector.FilterUpdate[] {
         new FilterUpdateImpl(null, new PropertyCollector.ObjectUpdate[] {
            new ObjectUpdateImpl(PropertyCollector.ObjectUpdate.Kind.modify, FOLDER,
               new PropertyCollector.Change[] {new ChangeImpl("name",
                  PropertyCollector.Change.Op.assign, new TypeName("Renamed"))},
               null)},
            new PropertyCollector.MissingObject[] {
               new MissingObjectImpl(FOLDER, new InvalidProperty("name"))})},
         true);
      String text = updates.toString();
      assertTrue(text.contains("\n   version = 7,\n"), text);
      // A null filter prints as the word null.
      assertTrue(text.contains("\n         filter = null,\n"), text);
      assertTrue(text.contains("\n               kind = modify,\n"
         + "               obj = Folder:group-d1,\n"), text);
      // val prints through TypeName.toString, which is the bare name Renamed.
      assertTrue(text.contains("\n                     op = assign,\n"
         + "                     val = Renamed\n                  }\n"), text);
      // The ObjectUpdate's null missingSet prints as null, while the FilterUpdate's MissingObject
      // array prints in full.
      assertTrue(text.contains("\n               missingSet = null\n"), text);
      assertTrue(text.contains("(evdatix.query.MissingObject) [\n"
         + "            (evdatix.query.MissingObject) {\n"), text);
      assertTrue(text.endsWith("\n   truncated = true\n}"), text);
      // WaitOptionsImpl takes maxWaitSeconds then maxObjectUpdates and prints them in that order.
      assertTrue(new WaitOptionsImpl(30, 5).toString().endsWith(
         "\n   maxWaitSeconds = 30,\n   maxObjectUpdates = 5\n}"));
   }

   @Test
   void dynamicDataPrintsFirstInTheSameLayout() {
      // A SelectionSpec has no field of its own beyond name, so it isolates the inherited dynamic
      // data, which prints before name.
      SelectionSpecImpl spec = new SelectionSpecImpl("visit");
      spec.setDynamicType("ExtendedSelectionSpec");
      spec.setDynamicProperty(new DynamicProperty[] {
         new DynamicProperty("depth", 2), new DynamicProperty("inner", new SelectionSpecImpl("x"))});
      // The Integer 2 prints as 2, and the nested SelectionSpec value keeps its own block,
      // indented three spaces past the val line, with its closing brace level with val.
      assertEquals("""
         (evdatix.query.SelectionSpec) {
            dynamicType = ExtendedSelectionSpec,
            dynamicProperty = (evdatix.DynamicProperty) [
               (evdatix.DynamicProperty) {
                  name = depth,
                  val = 2
               },
               (evdatix.DynamicProperty) {
                  name = inner,
                  val = (evdatix.query.SelectionSpec) {
                     dynamicType = null,
                     dynamicProperty = null,
                     name = x
                  }
               }
            ],
            name = visit
         }""", spec.toString());
   }
}
