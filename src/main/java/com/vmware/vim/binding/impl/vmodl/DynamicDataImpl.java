package com.vmware.vim.binding.impl.vmodl;

import com.vmware.vim.binding.vmodl.DynamicProperty;

/**
 * Base of the data object implementations: the dynamic type and the dynamic properties that every
 * data object prints first.
 */
public abstract class DynamicDataImpl implements java.io.Serializable {

   /**
    * Streams written under one serialVersionUID fail to read once it changes.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Both fields start null, and each data object prints them first as "null".
    */
   private String dynamicType;
   private DynamicProperty[] dynamicProperty;

   public String getDynamicType() {
      return this.dynamicType;
   }

   public void setDynamicType(String dynamicType) {
      this.dynamicType = dynamicType;
   }

   public DynamicProperty[] getDynamicProperty() {
      return this.dynamicProperty;
   }

   /**
    * Stores the caller's array as given, without copying it.
    */
   public void setDynamicProperty(DynamicProperty[] dynamicProperty) {
      this.dynamicProperty = dynamicProperty;
   }
}
