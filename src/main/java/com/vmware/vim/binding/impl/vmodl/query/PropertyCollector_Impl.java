/*
 * Holds plain data carriers for property-collector queries: specs that select objects and
 * properties, and results that carry object contents, updates and missing entries. Each nested
 * class can be built with a no-argument constructor plus setters, or with a constructor taking its
 * fields. Fields are stored as given, with no checks and no copying, so arrays passed in stay
 * shared with the caller. Each class overrides toString to render itself as an indented multi-line
 * block that nests its children's own toString output. The five classes holding a managed object
 * or filter keep it transient and serialize only its reference, rebuilding it on reading when the
 * stream is a MoRefResolver.
 */
package com.vmware.vim.binding.impl.vmodl.query;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.DynamicProperty;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.TypeName;
import com.vmware.vim.binding.vmodl.query.PropertyCollector;
import com.vmware.vim.vmomi.core.serialize.MoRefResolver;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Only a namespace: it has no fields or methods of its own, and every type below is a public
 * static nested class, so each can be created without an instance of this class.
 */
public class PropertyCollector_Impl {

   /**
    * Filter specification data: an array of property specs, an array of object specs and a
    * three-state flag. The class itself never reads or checks the arrays beyond printing them.
    */
   public static class FilterSpecImpl
      extends DynamicDataImpl
      implements PropertyCollector.FilterSpec
   {

      /**
       * Fixing the value stops the JVM from computing a new one whenever the class changes; if
       * fields are renamed or retyped, streams written earlier will no longer map onto them.
       */
      private static final long serialVersionUID = 1L;

      /**
       * Stored and returned by reference, not copied: editing the array after setPropSet, or after
       * reading it through getPropSet, changes this spec's content and its toString output.
       */
      private PropertyCollector.PropertySpec[] propSet;
      private PropertyCollector.ObjectSpec[] objectSet;
      /**
       * A Boolean rather than boolean, so it has three states; null means unset and prints as null
       * in toString.
       */
      private Boolean reportMissingObjectsInResults;

      public FilterSpecImpl() {
      }

      /**
       * Assigns the three arguments as given; any of them may be null, and nothing checks the
       * arrays for null elements.
       */
      public FilterSpecImpl(
         PropertyCollector.PropertySpec[] propSet,
         PropertyCollector.ObjectSpec[] objectSet,
         Boolean reportMissingObjectsInResults)
      {
         this.propSet = propSet;
         this.objectSet = objectSet;
         this.reportMissingObjectsInResults = reportMissingObjectsInResults;
      }

      public PropertyCollector.PropertySpec[] getPropSet() {
         return this.propSet;
      }

      public void setPropSet(PropertyCollector.PropertySpec[] propSet) {
         this.propSet = propSet;
      }

      public PropertyCollector.ObjectSpec[] getObjectSet() {
         return this.objectSet;
      }

      public void setObjectSet(PropertyCollector.ObjectSpec[] objectSet) {
         this.objectSet = objectSet;
      }

      /**
       * isReportMissingObjectsInResults and getReportMissingObjectsInResults return the same
       * field, so either accessor style sees the value; a caller unboxing the result into a
       * boolean throws NullPointerException while the field is null.
       */
      public Boolean isReportMissingObjectsInResults() {
         return this.reportMissingObjectsInResults;
      }

      public Boolean getReportMissingObjectsInResults() {
         return this.reportMissingObjectsInResults;
      }

      public void setReportMissingObjectsInResults(
         Boolean reportMissingObjectsInResults)
      {
         this.reportMissingObjectsInResults = reportMissingObjectsInResults;
      }

      /**
       * Renders the spec as a brace-wrapped block with one field per line, each indented three
       * spaces and ended by a comma except the last. For example, with propSet holding two specs,
       * objectSet null and the flag TRUE, the block ends with a propSet list of two entries, then
       * objectSet = null, then reportMissingObjectsInResults = true, then the closing brace.
       */
      @Override
      public String toString() {

         // 200 is only the starting capacity; the builder grows as needed, so large nested arrays
         // still print in full.
         StringBuilder objString = new StringBuilder(200);
         objString.append("(evdatix.query.FilterSpec) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         // The dynamic type and dynamic property array come from DynamicDataImpl, so they print
         // first in every toString in this file, before the class's own fields.
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         // A null array prints as the word null, while an empty array prints an opening bracket
         // line followed straight by the closing bracket line, so the two cases can be told apart
         // in the output.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Each element goes on its own line, six spaces in, so entries sit one level deeper
            // than the three-space field lines.
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               // Concatenating with the empty string turns a null element into the text null
               // instead of throwing, and otherwise uses the element's own toString;
               // StringUtil.indent is applied to that text before it is appended.
               objString.append(StringUtil.indent(
                  "" + getDynamicProperty()[i], true));

               // The comma goes after every element but the last: with three elements, i = 0 and i
               // = 1 satisfy i < 2 and get a comma, while i = 2 does not.
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }

               objString.append("\n");
            }

            // The closing bracket sits at the three-space field indent, matching the line that
            // opened the list.
            objString.append("   ");
            objString.append("]");
         }
         // The separator for the next field is appended after either branch, so null and non-null
         // arrays end the same way.
         objString.append(",\n");
         objString.append("   ");
         objString.append("propSet = ");
         if (getPropSet() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.query.PropertySpec) [\n");
            for (int i = 0; i < getPropSet().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(
                  "" + getPropSet()[i], true));

               if (i < getPropSet().length - 1) {
                  objString.append(",");
               }

               objString.append("\n");
            }

            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("objectSet = ");
         if (getObjectSet() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.query.ObjectSpec) [\n");
            for (int i = 0; i < getObjectSet().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(
                  "" + getObjectSet()[i], true));

               if (i < getObjectSet().length - 1) {
                  objString.append(",");
               }

               objString.append("\n");
            }

            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("reportMissingObjectsInResults = ");
         // StringBuilder.append(Object) prints a null Boolean as null and otherwise as true or
         // false.
         objString.append(isReportMissingObjectsInResults());
         // The last field ends with a bare newline rather than a comma, which closes the field
         // list before the brace.
         objString.append("\n");

         objString.append("}");
         return objString.toString();

      }
   }

   /**
    * Property selection data: a type name, a three-state all flag and an array of path strings,
    * stored as given.
    */
   public static class PropertySpecImpl
      extends DynamicDataImpl
      implements PropertyCollector.PropertySpec
   {

      private static final long serialVersionUID = 1L;

      private TypeName type;
      private Boolean all;
      /**
       * Plain strings rather than nested data, which is why toString appends them without the
       * indent call used for the other arrays.
       */
      private String[] pathSet;

      public PropertySpecImpl() {
      }

      public PropertySpecImpl(
         TypeName type,
         Boolean all,
         String[] pathSet)
      {
         this.type = type;
         this.all = all;
         this.pathSet = pathSet;
      }

      public TypeName getType() {
         return this.type;
      }

      public void setType(TypeName type) {
         this.type = type;
      }

      /**
       * isAll and getAll return the same Boolean field; it may be null, which toString prints as
       * null.
       */
      public Boolean isAll() {
         return this.all;
      }

      public Boolean getAll() {
         return this.all;
      }

      public void setAll(Boolean all) {
         this.all = all;
      }

      public String[] getPathSet() {
         return this.pathSet;
      }

      public void setPathSet(String[] pathSet) {
         this.pathSet = pathSet;
      }

      /**
       * Same layout as FilterSpecImpl.toString, with type and all printed through their own
       * toString and pathSet listed under a PROPPATH label.
       */
      @Override
      public String toString() {

         StringBuilder objString = new StringBuilder(200);
         objString.append("(evdatix.query.PropertySpec) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(
                  "" + getDynamicProperty()[i], true));

               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }

               objString.append("\n");
            }

            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("type = ");
         objString.append(getType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("all = ");
         objString.append(isAll());
         objString.append(",\n");
         objString.append("   ");
         objString.append("pathSet = ");
         if (getPathSet() == null) {
            objString.append("null");
         } else {
            // Path entries are appended directly: StringBuilder prints a null entry as null, and
            // an entry containing line breaks is not re-indented.
            objString.append("(PROPPATH) [\n");
            for (int i = 0; i < getPathSet().length; i++) {
               objString.append("      ");
               objString.append(getPathSet()[i]);

               if (i < getPathSet().length - 1) {
                  objString.append(",");
               }

               objString.append("\n");
            }

            objString.append("   ");
            objString.append("]");
         }
         // Only a newline here, since pathSet is the last field in the block.
         objString.append("\n");

         objString.append("}");
         return objString.toString();

      }
   }

   /**
    * Object selection data: one managed object, a skip flag and an array of selection specs. The
    * object is kept out of default serialization and travels as its reference instead, through
    * writeObject and readObject below.
    */
   public static class ObjectSpecImpl
      extends DynamicDataImpl
      implements PropertyCollector.ObjectSpec
   {

      private static final long serialVersionUID = 1L;

      /**
       * Transient so that default serialization skips the live object; writeObject sends its
       * _getRef() result in its place, and readObject restores it only from a MoRefResolver
       * stream, leaving null otherwise.
       */
      private transient ManagedObject obj;
      private Boolean skip;
      /**
       * Elements are typed as SelectionSpec, so TraversalSpecImpl instances fit here too, and
       * toString prints whichever subclass's toString each one has.
       */
      private PropertyCollector.SelectionSpec[] selectSet;

      public ObjectSpecImpl() {
      }

      public ObjectSpecImpl(
         ManagedObject obj,
         Boolean skip,
         PropertyCollector.SelectionSpec[] selectSet)
      {
         this.obj = obj;
         this.skip = skip;
         this.selectSet = selectSet;
      }

      public ManagedObject getObj() {
         return this.obj;
      }

      public void setObj(ManagedObject obj) {
         this.obj = obj;
      }

      public Boolean isSkip() {
         return this.skip;
      }

      public Boolean getSkip() {
         return this.skip;
      }

      public void setSkip(Boolean skip) {
         this.skip = skip;
      }

      public PropertyCollector.SelectionSpec[] getSelectSet() {
         return this.selectSet;
      }

      public void setSelectSet(PropertyCollector.SelectionSpec[] selectSet) {
         this.selectSet = selectSet;
      }

      /**
       * Besides the shared layout, obj is printed from its own toString through StringUtil.indent
       * with false, without the list brackets used for arrays.
       */
      @Override
      public String toString() {

         StringBuilder objString = new StringBuilder(200);
         objString.append("(evdatix.query.ObjectSpec) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(
                  "" + getDynamicProperty()[i], true));

               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }

               objString.append("\n");
            }

            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("obj = ");
         // A null obj prints as null directly, so a spec built with the no-argument constructor
         // and no setObj call still prints.
         if (getObj() == null) {
            objString.append("null");
         } else {
            // The false flag differs from the true passed for list elements; which indentation
            // each flag selects is decided inside StringUtil.
            objString.append(StringUtil.indent(
               "" + getObj(), false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("skip = ");
         objString.append(isSkip());
         objString.append(",\n");
         objString.append("   ");
         objString.append("selectSet = ");
         if (getSelectSet() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.query.SelectionSpec) [\n");
            for (int i = 0; i < getSelectSet().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(
                  "" + getSelectSet()[i], true));

               if (i < getSelectSet().length - 1) {
                  objString.append(",");
               }

               objString.append("\n");
            }

            objString.append("   ");
            objString.append("]");
         }
         objString.append("\n");

         objString.append("}");
         return objString.toString();

      }

      /**
       * Serialization hook that ObjectOutputStream calls for this class: it writes the
       * non-transient fields first, then one extra object, which is the managed object's reference
       * or null.
       */
      private void writeObject(ObjectOutputStream stream)
         throws IOException
      {
         // Must come first: readObject calls defaultReadObject before reading the reference, and
         // both sides have to consume the stream in the same order.
         stream.defaultWriteObject();
         // The ternary keeps a null obj from being dereferenced and writes a null marker, which
         // readObject turns back into a null field.
         stream.writeObject(
            this.obj == null ? null: this.obj._getRef());
      }

      /**
       * Mirror of writeObject: it reads the default fields first, then the reference, but only
       * when the stream also implements MoRefResolver, which maps a reference back to a managed
       * object.
       */
      private void readObject(ObjectInputStream stream)
         throws IOException, ClassNotFoundException
      {
         stream.defaultReadObject();
         // For any other stream the reference written by writeObject is not read, so obj keeps the
         // null that a transient field gets after default reading.
         if (stream instanceof MoRefResolver) {
            // The cast relies on writeObject's layout; a stream carrying some other type at this
            // point fails with ClassCastException.
            ManagedObjectReference moRef = (ManagedObjectReference) stream.readObject();
            if (moRef == null) {
               this.obj = null;
            } else {
               // The resolver decides which ManagedObject instance comes back for the reference;
               // this class does no further checks on the result.
               obj = ((MoRefResolver) stream).resolve(moRef);
            }
         }
      }
   }

   /**
    * Named selection data holding one string; it is also the base of TraversalSpecImpl, which
    * inherits the name field and its accessors.
    */
   public static class SelectionSpecImpl
      extends DynamicDataImpl
      implements PropertyCollector.SelectionSpec
   {

      private static final long serialVersionUID = 1L;

      private String name;

      public SelectionSpecImpl() {
      }

      /**
       * Sets only name; the inherited dynamic fields stay as DynamicDataImpl's no-argument
       * constructor leaves them, since that constructor runs implicitly first.
       */
      public SelectionSpecImpl(String name) {
         this.name = name;
      }

      public String getName() {
         return this.name;
      }

      public void setName(String name) {
         this.name = name;
      }

      /**
       * The starting capacity of 120 is smaller than elsewhere because only one own field is
       * printed; the builder grows past it when needed.
       */
      @Override
      public String toString() {

         StringBuilder objString = new StringBuilder(120);
         objString.append("(evdatix.query.SelectionSpec) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(
                  "" + getDynamicProperty()[i], true));

               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }

               objString.append("\n");
            }

            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("name = ");
         objString.append(getName());
         objString.append("\n");

         objString.append("}");
         return objString.toString();

      }
   }

   /**
    * Traversal data that extends SelectionSpecImpl with a type, a path string, a skip flag and its
    * own selection array, so it can be placed wherever a SelectionSpec is accepted and still carry
    * a name.
    */
   public static class TraversalSpecImpl
      extends SelectionSpecImpl
      implements PropertyCollector.TraversalSpec
   {

      private static final long serialVersionUID = 1L;

      private TypeName type;
      private String path;
      private Boolean skip;
      /**
       * Can hold further SelectionSpec or TraversalSpecImpl instances, so specs can nest; toString
       * follows the nesting through each element's toString, so a spec that contains itself would
       * recurse until the stack overflows.
       */
      private PropertyCollector.SelectionSpec[] selectSet;

      public TraversalSpecImpl() {
      }

      /**
       * Hands name to the SelectionSpecImpl constructor so the inherited field is set there; the
       * other four arguments are stored as given.
       */
      public TraversalSpecImpl(
         String name,
         TypeName type,
         String path,
         Boolean skip,
         PropertyCollector.SelectionSpec[] selectSet)
      {
         super(name);
         this.type = type;
         this.path = path;
         this.skip = skip;
         this.selectSet = selectSet;
      }

      public TypeName getType() {
         return this.type;
      }

      public void setType(TypeName type) {
         this.type = type;
      }

      public String getPath() {
         return this.path;
      }

      public void setPath(String path) {
         this.path = path;
      }

      public Boolean isSkip() {
         return this.skip;
      }

      public Boolean getSkip() {
         return this.skip;
      }

      public void setSkip(Boolean skip) {
         this.skip = skip;
      }

      public PropertyCollector.SelectionSpec[] getSelectSet() {
         return this.selectSet;
      }

      public void setSelectSet(PropertyCollector.SelectionSpec[] selectSet) {
         this.selectSet = selectSet;
      }

      /**
       * Replaces SelectionSpecImpl.toString rather than extending it, so name is printed here
       * again through getName, between dynamicProperty and type.
       */
      @Override
      public String toString() {

         // 280 is a starting capacity sized for the longer field list, not a limit.
         StringBuilder objString = new StringBuilder(280);
         objString.append("(evdatix.query.TraversalSpec) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(
                  "" + getDynamicProperty()[i], true));

               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }

               objString.append("\n");
            }

            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("name = ");
         objString.append(getName());
         objString.append(",\n");
         objString.append("   ");
         objString.append("type = ");
         objString.append(getType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("path = ");
         objString.append(getPath());
         objString.append(",\n");
         objString.append("   ");
         objString.append("skip = ");
         // isSkip reads this class's own skip field; a null value prints as null.
         objString.append(isSkip());
         objString.append(",\n");
         objString.append("   ");
         objString.append("selectSet = ");
         if (getSelectSet() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.query.SelectionSpec) [\n");
            for (int i = 0; i < getSelectSet().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(
                  "" + getSelectSet()[i], true));

               if (i < getSelectSet().length - 1) {
                  objString.append(",");
               }

               objString.append("\n");
            }

            objString.append("   ");
            objString.append("]");
         }
         objString.append("\n");

         objString.append("}");
         return objString.toString();

      }
   }

   /**
    * Retrieved object data: one managed object, an array of DynamicProperty values and an array of
    * MissingProperty entries. As in ObjectSpecImpl, the object is serialized as its reference.
    */
   public static class ObjectContentImpl
      extends DynamicDataImpl
      implements PropertyCollector.ObjectContent
   {

      private static final long serialVersionUID = 1L;

      /**
       * Transient for the same reason as in ObjectSpecImpl; after reading from a stream that is
       * not a MoRefResolver it is null.
       */
      private transient ManagedObject obj;
      /**
       * Elements have the same DynamicProperty type as the inherited dynamicProperty array, but
       * the two arrays are separate fields with separate contents.
       */
      private DynamicProperty[] propSet;
      private PropertyCollector.MissingProperty[] missingSet;

      public ObjectContentImpl() {
      }

      public ObjectContentImpl(
         ManagedObject obj,
         DynamicProperty[] propSet,
         PropertyCollector.MissingProperty[] missingSet)
      {
         this.obj = obj;
         this.propSet = propSet;
         this.missingSet = missingSet;
      }

      public ManagedObject getObj() {
         return this.obj;
      }

      public void setObj(ManagedObject obj) {
         this.obj = obj;
      }

      public DynamicProperty[] getPropSet() {
         return this.propSet;
      }

      public void setPropSet(DynamicProperty[] propSet) {
         this.propSet = propSet;
      }

      public PropertyCollector.MissingProperty[] getMissingSet() {
         return this.missingSet;
      }

      public void setMissingSet(PropertyCollector.MissingProperty[] missingSet) {
         this.missingSet = missingSet;
      }

      /**
       * Prints obj through its own toString, then propSet and missingSet as bracketed lists; a
       * null in either array prints as null.
       */
      @Override
      public String toString() {

         StringBuilder objString = new StringBuilder(200);
         objString.append("(evdatix.query.ObjectContent) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(
                  "" + getDynamicProperty()[i], true));

               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }

               objString.append("\n");
            }

            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("obj = ");
         if (getObj() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(
               "" + getObj(), false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("propSet = ");
         if (getPropSet() == null) {
            objString.append("null");
         } else {
            // The label repeats evdatix.DynamicProperty because propSet holds that type, so in the
            // output this list is told apart from the inherited one only by its field name.
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getPropSet().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(
                  "" + getPropSet()[i], true));

               if (i < getPropSet().length - 1) {
                  objString.append(",");
               }

               objString.append("\n");
            }

            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("missingSet = ");
         if (getMissingSet() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.query.MissingProperty) [\n");
            for (int i = 0; i < getMissingSet().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(
                  "" + getMissingSet()[i], true));

               if (i < getMissingSet().length - 1) {
                  objString.append(",");
               }

               objString.append("\n");
            }

            objString.append("   ");
            objString.append("]");
         }
         objString.append("\n");

         objString.append("}");
         return objString.toString();

      }

      /**
       * Same scheme as ObjectSpecImpl.writeObject: default fields first, then obj's reference or
       * null.
       */
      private void writeObject(ObjectOutputStream stream)
         throws IOException
      {
         stream.defaultWriteObject();
         stream.writeObject(
            this.obj == null ? null: this.obj._getRef());
      }

      /**
       * Same as ObjectSpecImpl.readObject; obj is restored only when the stream can resolve
       * references, and a null reference stays null.
       */
      private void readObject(ObjectInputStream stream)
         throws IOException, ClassNotFoundException
      {
         stream.defaultReadObject();
         if (stream instanceof MoRefResolver) {
            ManagedObjectReference moRef = (ManagedObjectReference) stream.readObject();
            if (moRef == null) {
               this.obj = null;
            } else {
               obj = ((MoRefResolver) stream).resolve(moRef);
            }
         }
      }
   }

   /**
    * Update batch data: a version string, an array of FilterUpdate entries and a truncated flag,
    * stored as given.
    */
   public static class UpdateSetImpl
      extends DynamicDataImpl
      implements PropertyCollector.UpdateSet
   {

      private static final long serialVersionUID = 1L;

      /**
       * Kept as an opaque string; nothing here parses or compares it.
       */
      private String version;
      private PropertyCollector.FilterUpdate[] filterSet;
      /**
       * A three-state Boolean; isTruncated and getTruncated both return it, and null prints as
       * null.
       */
      private Boolean truncated;

      public UpdateSetImpl() {
      }

      public UpdateSetImpl(
         String version,
         PropertyCollector.FilterUpdate[] filterSet,
         Boolean truncated)
      {
         this.version = version;
         this.filterSet = filterSet;
         this.truncated = truncated;
      }

      public String getVersion() {
         return this.version;
      }

      public void setVersion(String version) {
         this.version = version;
      }

      public PropertyCollector.FilterUpdate[] getFilterSet() {
         return this.filterSet;
      }

      public void setFilterSet(PropertyCollector.FilterUpdate[] filterSet) {
         this.filterSet = filterSet;
      }

      public Boolean isTruncated() {
         return this.truncated;
      }

      public Boolean getTruncated() {
         return this.truncated;
      }

      public void setTruncated(Boolean truncated) {
         this.truncated = truncated;
      }

      /**
       * Prints version directly, filterSet as a bracketed list of FilterUpdate blocks, and
       * truncated last.
       */
      @Override
      public String toString() {

         StringBuilder objString = new StringBuilder(200);
         objString.append("(evdatix.query.UpdateSet) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(
                  "" + getDynamicProperty()[i], true));

               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }

               objString.append("\n");
            }

            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("version = ");
         objString.append(getVersion());
         objString.append(",\n");
         objString.append("   ");
         objString.append("filterSet = ");
         if (getFilterSet() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.query.FilterUpdate) [\n");
            for (int i = 0; i < getFilterSet().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(
                  "" + getFilterSet()[i], true));

               if (i < getFilterSet().length - 1) {
                  objString.append(",");
               }

               objString.append("\n");
            }

            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("truncated = ");
         objString.append(isTruncated());
         objString.append("\n");

         objString.append("}");
         return objString.toString();

      }
   }

   /**
    * Per-filter update data: a Filter, an array of ObjectUpdate entries and an array of
    * MissingObject entries. Like the managed objects elsewhere in this file, the filter is
    * serialized by reference.
    */
   public static class FilterUpdateImpl
      extends DynamicDataImpl
      implements PropertyCollector.FilterUpdate
   {

      private static final long serialVersionUID = 1L;

      /**
       * Transient, and typed as PropertyCollector.Filter rather than ManagedObject, which is why
       * readObject casts the resolved value.
       */
      private transient PropertyCollector.Filter filter;
      private PropertyCollector.ObjectUpdate[] objectSet;
      private PropertyCollector.MissingObject[] missingSet;

      public FilterUpdateImpl() {
      }

      public FilterUpdateImpl(
         PropertyCollector.Filter filter,
         PropertyCollector.ObjectUpdate[] objectSet,
         PropertyCollector.MissingObject[] missingSet)
      {
         this.filter = filter;
         this.objectSet = objectSet;
         this.missingSet = missingSet;
      }

      public PropertyCollector.Filter getFilter() {
         return this.filter;
      }

      public void setFilter(PropertyCollector.Filter filter) {
         this.filter = filter;
      }

      public PropertyCollector.ObjectUpdate[] getObjectSet() {
         return this.objectSet;
      }

      public void setObjectSet(PropertyCollector.ObjectUpdate[] objectSet) {
         this.objectSet = objectSet;
      }

      public PropertyCollector.MissingObject[] getMissingSet() {
         return this.missingSet;
      }

      public void setMissingSet(PropertyCollector.MissingObject[] missingSet) {
         this.missingSet = missingSet;
      }

      @Override
      public String toString() {

         StringBuilder objString = new StringBuilder(200);
         objString.append("(evdatix.query.FilterUpdate) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(
                  "" + getDynamicProperty()[i], true));

               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }

               objString.append("\n");
            }

            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("filter = ");
         if (getFilter() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(
               "" + getFilter(), false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("objectSet = ");
         if (getObjectSet() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.query.ObjectUpdate) [\n");
            for (int i = 0; i < getObjectSet().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(
                  "" + getObjectSet()[i], true));

               if (i < getObjectSet().length - 1) {
                  objString.append(",");
               }

               objString.append("\n");
            }

            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("missingSet = ");
         if (getMissingSet() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.query.MissingObject) [\n");
            for (int i = 0; i < getMissingSet().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(
                  "" + getMissingSet()[i], true));

               if (i < getMissingSet().length - 1) {
                  objString.append(",");
               }

               objString.append("\n");
            }

            objString.append("   ");
            objString.append("]");
         }
         objString.append("\n");

         objString.append("}");
         return objString.toString();

      }

      /**
       * Writes the default fields, then the filter's reference or null, in that order; readObject
       * reads them back in the same order.
       */
      private void writeObject(ObjectOutputStream stream)
         throws IOException
      {
         stream.defaultWriteObject();
         stream.writeObject(
            this.filter == null ? null: this.filter._getRef());
      }

      /**
       * Reads the default fields, then the reference, only when the stream is a MoRefResolver;
       * otherwise filter stays null.
       */
      private void readObject(ObjectInputStream stream)
         throws IOException, ClassNotFoundException
      {
         stream.defaultReadObject();
         if (stream instanceof MoRefResolver) {
            ManagedObjectReference moRef = (ManagedObjectReference) stream.readObject();
            if (moRef == null) {
               this.filter = null;
            } else {
               // The resolved value is cast to Filter; if the resolver returns a managed object of
               // another type, the cast throws ClassCastException and reading this object fails.
               filter = (PropertyCollector.Filter) (
                  (MoRefResolver) stream).resolve(moRef);
            }
         }
      }
   }

   /**
    * Per-object update data: a kind value, a managed object, an array of Change entries and an
    * array of MissingProperty entries; the object travels by reference.
    */
   public static class ObjectUpdateImpl
      extends DynamicDataImpl
      implements PropertyCollector.ObjectUpdate
   {

      private static final long serialVersionUID = 1L;

      /**
       * Serialized with the default fields; toString prints it through its own toString, or as
       * null when unset.
       */
      private PropertyCollector.ObjectUpdate.Kind kind;
      /**
       * Transient; writeObject writes it as its reference, and readObject restores it only from a
       * MoRefResolver stream.
       */
      private transient ManagedObject obj;
      private PropertyCollector.Change[] changeSet;
      private PropertyCollector.MissingProperty[] missingSet;

      public ObjectUpdateImpl() {
      }

      public ObjectUpdateImpl(
         PropertyCollector.ObjectUpdate.Kind kind,
         ManagedObject obj,
         PropertyCollector.Change[] changeSet,
         PropertyCollector.MissingProperty[] missingSet)
      {
         this.kind = kind;
         this.obj = obj;
         this.changeSet = changeSet;
         this.missingSet = missingSet;
      }

      public PropertyCollector.ObjectUpdate.Kind getKind() {
         return this.kind;
      }

      public void setKind(PropertyCollector.ObjectUpdate.Kind kind) {
         this.kind = kind;
      }

      public ManagedObject getObj() {
         return this.obj;
      }

      public void setObj(ManagedObject obj) {
         this.obj = obj;
      }

      public PropertyCollector.Change[] getChangeSet() {
         return this.changeSet;
      }

      public void setChangeSet(PropertyCollector.Change[] changeSet) {
         this.changeSet = changeSet;
      }

      public PropertyCollector.MissingProperty[] getMissingSet() {
         return this.missingSet;
      }

      public void setMissingSet(PropertyCollector.MissingProperty[] missingSet) {
         this.missingSet = missingSet;
      }

      /**
       * The starting capacity of 240 matches the four own fields; kind is printed as is, obj
       * through StringUtil.indent, and the two arrays as bracketed lists.
       */
      @Override
      public String toString() {

         StringBuilder objString = new StringBuilder(240);
         objString.append("(evdatix.query.ObjectUpdate) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(
                  "" + getDynamicProperty()[i], true));

               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }

               objString.append("\n");
            }

            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("kind = ");
         objString.append(getKind());
         objString.append(",\n");
         objString.append("   ");
         objString.append("obj = ");
         if (getObj() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(
               "" + getObj(), false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("changeSet = ");
         if (getChangeSet() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.query.Change) [\n");
            for (int i = 0; i < getChangeSet().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(
                  "" + getChangeSet()[i], true));

               if (i < getChangeSet().length - 1) {
                  objString.append(",");
               }

               objString.append("\n");
            }

            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("missingSet = ");
         if (getMissingSet() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.query.MissingProperty) [\n");
            for (int i = 0; i < getMissingSet().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(
                  "" + getMissingSet()[i], true));

               if (i < getMissingSet().length - 1) {
                  objString.append(",");
               }

               objString.append("\n");
            }

            objString.append("   ");
            objString.append("]");
         }
         objString.append("\n");

         objString.append("}");
         return objString.toString();

      }

      /**
       * Default fields first, then obj's reference or null; readObject depends on this order.
       */
      private void writeObject(ObjectOutputStream stream)
         throws IOException
      {
         stream.defaultWriteObject();
         stream.writeObject(
            this.obj == null ? null: this.obj._getRef());
      }

      /**
       * Restores obj from the reference only when the stream can resolve it; the null check keeps
       * resolve from being called with null.
       */
      private void readObject(ObjectInputStream stream)
         throws IOException, ClassNotFoundException
      {
         stream.defaultReadObject();
         if (stream instanceof MoRefResolver) {
            ManagedObjectReference moRef = (ManagedObjectReference) stream.readObject();
            if (moRef == null) {
               this.obj = null;
            } else {
               obj = ((MoRefResolver) stream).resolve(moRef);
            }
         }
      }
   }

   /**
    * Single property change: a name string, an op value and a value of any type, stored as given.
    */
   public static class ChangeImpl
      extends DynamicDataImpl
      implements PropertyCollector.Change
   {

      private static final long serialVersionUID = 1L;

      private String name;
      private PropertyCollector.Change.Op op;
      /**
       * Typed Object so any value fits; serialization succeeds only if the value itself is
       * serializable, otherwise writing throws NotSerializableException.
       */
      private Object val;

      public ChangeImpl() {
      }

      public ChangeImpl(
         String name,
         PropertyCollector.Change.Op op,
         Object val)
      {
         this.name = name;
         this.op = op;
         this.val = val;
      }

      public String getName() {
         return this.name;
      }

      public void setName(String name) {
         this.name = name;
      }

      public PropertyCollector.Change.Op getOp() {
         return this.op;
      }

      public void setOp(PropertyCollector.Change.Op op) {
         this.op = op;
      }

      public Object getVal() {
         return this.val;
      }

      public void setVal(Object val) {
         this.val = val;
      }

      /**
       * Prints name and op directly, then val through StringUtil.indent with false, since a nested
       * value's text may span several lines.
       */
      @Override
      public String toString() {

         StringBuilder objString = new StringBuilder(200);
         objString.append("(evdatix.query.Change) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(
                  "" + getDynamicProperty()[i], true));

               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }

               objString.append("\n");
            }

            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("name = ");
         objString.append(getName());
         objString.append(",\n");
         objString.append("   ");
         objString.append("op = ");
         objString.append(getOp());
         objString.append(",\n");
         objString.append("   ");
         objString.append("val = ");
         // A null val prints as null before any toString call is made on it, so an unset value
         // never throws here.
         if (getVal() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(
               "" + getVal(), false));
         }
         objString.append("\n");

         objString.append("}");
         return objString.toString();

      }
   }

   /**
    * Missing property data: a path string and the Exception recorded for it, stored as given.
    */
   public static class MissingPropertyImpl
      extends DynamicDataImpl
      implements PropertyCollector.MissingProperty
   {

      private static final long serialVersionUID = 1L;

      private String path;
      /**
       * Any Exception subtype fits; Throwable implements Serializable, so the fault goes out with
       * the default fields.
       */
      private Exception fault;

      public MissingPropertyImpl() {
      }

      public MissingPropertyImpl(
         String path,
         Exception fault)
      {
         this.path = path;
         this.fault = fault;
      }

      public String getPath() {
         return this.path;
      }

      public void setPath(String path) {
         this.path = path;
      }

      public Exception getFault() {
         return this.fault;
      }

      public void setFault(Exception fault) {
         this.fault = fault;
      }

      /**
       * Prints path directly, then the fault through its toString, which for a Throwable gives the
       * class name and any message unless the subclass overrides it.
       */
      @Override
      public String toString() {

         StringBuilder objString = new StringBuilder(160);
         objString.append("(evdatix.query.MissingProperty) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(
                  "" + getDynamicProperty()[i], true));

               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }

               objString.append("\n");
            }

            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("path = ");
         objString.append(getPath());
         objString.append(",\n");
         objString.append("   ");
         objString.append("fault = ");
         if (getFault() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(
               "" + getFault(), false));
         }
         objString.append("\n");

         objString.append("}");
         return objString.toString();

      }
   }

   /**
    * Missing object data: a managed object and the Exception recorded for it; the object travels
    * by reference, the fault with the default fields.
    */
   public static class MissingObjectImpl
      extends DynamicDataImpl
      implements PropertyCollector.MissingObject
   {

      private static final long serialVersionUID = 1L;

      /**
       * Transient; replaced in the stream by its reference and restored only when reading from a
       * MoRefResolver.
       */
      private transient ManagedObject obj;
      private Exception fault;

      public MissingObjectImpl() {
      }

      public MissingObjectImpl(
         ManagedObject obj,
         Exception fault)
      {
         this.obj = obj;
         this.fault = fault;
      }

      public ManagedObject getObj() {
         return this.obj;
      }

      public void setObj(ManagedObject obj) {
         this.obj = obj;
      }

      public Exception getFault() {
         return this.fault;
      }

      public void setFault(Exception fault) {
         this.fault = fault;
      }

      @Override
      public String toString() {

         StringBuilder objString = new StringBuilder(160);
         objString.append("(evdatix.query.MissingObject) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(
                  "" + getDynamicProperty()[i], true));

               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }

               objString.append("\n");
            }

            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("obj = ");
         if (getObj() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(
               "" + getObj(), false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("fault = ");
         if (getFault() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(
               "" + getFault(), false));
         }
         objString.append("\n");

         objString.append("}");
         return objString.toString();

      }

      /**
       * Writes the default fields, including fault, then obj's reference or null.
       */
      private void writeObject(ObjectOutputStream stream)
         throws IOException
      {
         stream.defaultWriteObject();
         stream.writeObject(
            this.obj == null ? null: this.obj._getRef());
      }

      /**
       * Same restore pattern as the other classes here: the reference is read only from a
       * MoRefResolver stream, and a null reference leaves obj null.
       */
      private void readObject(ObjectInputStream stream)
         throws IOException, ClassNotFoundException
      {
         stream.defaultReadObject();
         if (stream instanceof MoRefResolver) {
            ManagedObjectReference moRef = (ManagedObjectReference) stream.readObject();
            if (moRef == null) {
               this.obj = null;
            } else {
               obj = ((MoRefResolver) stream).resolve(moRef);
            }
         }
      }
   }

   /**
    * Wait option data: two nullable Integers stored as given with no range checks, so zero or
    * negative values pass through unchanged.
    */
   public static class WaitOptionsImpl
      extends DynamicDataImpl
      implements PropertyCollector.WaitOptions
   {

      private static final long serialVersionUID = 1L;

      /**
       * Integer rather than int, so null can mean unset; toString prints null for it.
       */
      private Integer maxWaitSeconds;
      private Integer maxObjectUpdates;

      public WaitOptionsImpl() {
      }

      public WaitOptionsImpl(
         Integer maxWaitSeconds,
         Integer maxObjectUpdates)
      {
         this.maxWaitSeconds = maxWaitSeconds;
         this.maxObjectUpdates = maxObjectUpdates;
      }

      public Integer getMaxWaitSeconds() {
         return this.maxWaitSeconds;
      }

      public void setMaxWaitSeconds(Integer maxWaitSeconds) {
         this.maxWaitSeconds = maxWaitSeconds;
      }

      public Integer getMaxObjectUpdates() {
         return this.maxObjectUpdates;
      }

      public void setMaxObjectUpdates(Integer maxObjectUpdates) {
         this.maxObjectUpdates = maxObjectUpdates;
      }

      /**
       * Prints both limits through StringBuilder.append(Object), so null appears as null and
       * numbers appear in decimal.
       */
      @Override
      public String toString() {

         StringBuilder objString = new StringBuilder(160);
         objString.append("(evdatix.query.WaitOptions) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(
                  "" + getDynamicProperty()[i], true));

               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }

               objString.append("\n");
            }

            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("maxWaitSeconds = ");
         objString.append(getMaxWaitSeconds());
         objString.append(",\n");
         objString.append("   ");
         objString.append("maxObjectUpdates = ");
         objString.append(getMaxObjectUpdates());
         objString.append("\n");

         objString.append("}");
         return objString.toString();

      }
   }

   /**
    * Retrieval option data holding one nullable Integer, stored without a range check.
    */
   public static class RetrieveOptionsImpl
      extends DynamicDataImpl
      implements PropertyCollector.RetrieveOptions
   {

      private static final long serialVersionUID = 1L;

      private Integer maxObjects;

      public RetrieveOptionsImpl() {
      }

      public RetrieveOptionsImpl(Integer maxObjects) {
         this.maxObjects = maxObjects;
      }

      public Integer getMaxObjects() {
         return this.maxObjects;
      }

      public void setMaxObjects(Integer maxObjects) {
         this.maxObjects = maxObjects;
      }

      /**
       * The shortest layout in this file: the inherited dynamic fields, then maxObjects on the
       * last line.
       */
      @Override
      public String toString() {

         StringBuilder objString = new StringBuilder(120);
         objString.append("(evdatix.query.RetrieveOptions) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(
                  "" + getDynamicProperty()[i], true));

               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }

               objString.append("\n");
            }

            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("maxObjects = ");
         objString.append(getMaxObjects());
         objString.append("\n");

         objString.append("}");
         return objString.toString();

      }
   }

   /**
    * Retrieval result data: a token string and an array of ObjectContent entries, stored as given.
    */
   public static class RetrieveResultImpl
      extends DynamicDataImpl
      implements PropertyCollector.RetrieveResult
   {

      private static final long serialVersionUID = 1L;

      /**
       * Opaque string; nothing here reads its contents, and null prints as null.
       */
      private String token;
      private PropertyCollector.ObjectContent[] objects;

      public RetrieveResultImpl() {
      }

      public RetrieveResultImpl(
         String token,
         PropertyCollector.ObjectContent[] objects)
      {
         this.token = token;
         this.objects = objects;
      }

      public String getToken() {
         return this.token;
      }

      public void setToken(String token) {
         this.token = token;
      }

      public PropertyCollector.ObjectContent[] getObjects() {
         return this.objects;
      }

      public void setObjects(PropertyCollector.ObjectContent[] objects) {
         this.objects = objects;
      }

      /**
       * Prints token directly, then objects as a bracketed list in which each ObjectContent
       * expands into its own nested block, including its obj, propSet and missingSet.
       */
      @Override
      public String toString() {

         StringBuilder objString = new StringBuilder(160);
         objString.append("(evdatix.query.RetrieveResult) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(
                  "" + getDynamicProperty()[i], true));

               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }

               objString.append("\n");
            }

            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("token = ");
         objString.append(getToken());
         objString.append(",\n");
         objString.append("   ");
         objString.append("objects = ");
         if (getObjects() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.query.ObjectContent) [\n");
            for (int i = 0; i < getObjects().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(
                  "" + getObjects()[i], true));

               if (i < getObjects().length - 1) {
                  objString.append(",");
               }

               objString.append("\n");
            }

            objString.append("   ");
            objString.append("]");
         }
         objString.append("\n");

         objString.append("}");
         return objString.toString();

      }
   }

}
