/*
 * Declares, as nested interfaces, the request and result shapes of a property collector. A
 * FilterSpec combines PropertySpecs, which name the properties to read, with ObjectSpecs, which
 * name where to start; their SelectionSpec and TraversalSpec entries say how to move from object
 * to object. Results come as a RetrieveResult of ObjectContent, or as an UpdateSet of
 * FilterUpdate, ObjectUpdate and Change entries, and missing items carry a fault. Apart from two
 * enums, only getters and setters are declared, so the implementations hold the state and the
 * printing.
 */
package com.vmware.vim.binding.vmodl.query;

import com.vmware.vim.binding.vmodl.DynamicProperty;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.TypeName;

/**
 * The data object types of the property collector, which PropertyCollector_Impl implements, and
 * the filter that it creates.
 */
public interface PropertyCollector {

    /**
     * A Filter is itself a managed object, so a filter reference read back from a stream must
     * resolve to a Filter; the serialization test expects a ClassCastException otherwise.
     */
    interface Filter extends ManagedObject {
    }

    interface FilterSpec {
        PropertySpec[] getPropSet();

        void setPropSet(PropertySpec[] propSet);

        ObjectSpec[] getObjectSet();

        void setObjectSet(ObjectSpec[] objectSet);

        /**
         * Boolean properties have both is and get accessors, and both return the boxed type, so
         * either can yield null.
         */
        Boolean isReportMissingObjectsInResults();

        Boolean getReportMissingObjectsInResults();

        void setReportMissingObjectsInResults(Boolean reportMissingObjectsInResults);
    }

    interface PropertySpec {
        TypeName getType();

        void setType(TypeName type);

        Boolean isAll();

        Boolean getAll();

        void setAll(Boolean all);

        String[] getPathSet();

        void setPathSet(String[] pathSet);
    }

    interface ObjectSpec {
        ManagedObject getObj();

        void setObj(ManagedObject obj);

        Boolean isSkip();

        Boolean getSkip();

        void setSkip(Boolean skip);

        SelectionSpec[] getSelectSet();

        void setSelectSet(SelectionSpec[] selectSet);
    }

    /**
     * A bare SelectionSpec carries only a name; the example uses one to point back at a
     * TraversalSpec by that name.
     */
    interface SelectionSpec {
        String getName();

        void setName(String name);
    }

    /**
     * Extending SelectionSpec lets a TraversalSpec sit in any selectSet array, as the toString
     * test nests one inside an ObjectSpec.
     */
    interface TraversalSpec extends SelectionSpec {
        TypeName getType();

        void setType(TypeName type);

        String getPath();

        void setPath(String path);

        Boolean isSkip();

        Boolean getSkip();

        void setSkip(Boolean skip);

        SelectionSpec[] getSelectSet();

        void setSelectSet(SelectionSpec[] selectSet);
    }

    interface ObjectContent {
        ManagedObject getObj();

        void setObj(ManagedObject obj);

        DynamicProperty[] getPropSet();

        void setPropSet(DynamicProperty[] propSet);

        MissingProperty[] getMissingSet();

        void setMissingSet(MissingProperty[] missingSet);
    }

    interface UpdateSet {
        String getVersion();

        void setVersion(String version);

        FilterUpdate[] getFilterSet();

        void setFilterSet(FilterUpdate[] filterSet);

        Boolean isTruncated();

        Boolean getTruncated();

        void setTruncated(Boolean truncated);
    }

    interface FilterUpdate {
        Filter getFilter();

        void setFilter(Filter filter);

        ObjectUpdate[] getObjectSet();

        void setObjectSet(ObjectUpdate[] objectSet);

        MissingObject[] getMissingSet();

        void setMissingSet(MissingObject[] missingSet);
    }

    interface ObjectUpdate {
        /**
         * The constant names print as they stand, e.g. kind = modify.
         */
        enum Kind { modify, enter, leave }

        Kind getKind();

        void setKind(Kind kind);

        ManagedObject getObj();

        void setObj(ManagedObject obj);

        Change[] getChangeSet();

        void setChangeSet(Change[] changeSet);

        MissingProperty[] getMissingSet();

        void setMissingSet(MissingProperty[] missingSet);
    }

    interface Change {
        enum Op { add, remove, assign }

        String getName();

        void setName(String name);

        Op getOp();

        void setOp(Op op);

        Object getVal();

        void setVal(Object val);
    }

    interface MissingProperty {
        String getPath();

        void setPath(String path);

        /**
         * Typed as Exception, so any exception fits; the tests store InvalidProperty faults here.
         */
        Exception getFault();

        void setFault(Exception fault);
    }

    interface MissingObject {
        ManagedObject getObj();

        void setObj(ManagedObject obj);

        Exception getFault();

        void setFault(Exception fault);
    }

    /**
     * Integer rather than int, so each limit can be left null.
     */
    interface WaitOptions {
        Integer getMaxWaitSeconds();

        void setMaxWaitSeconds(Integer maxWaitSeconds);

        Integer getMaxObjectUpdates();

        void setMaxObjectUpdates(Integer maxObjectUpdates);
    }

    interface RetrieveOptions {
        Integer getMaxObjects();

        void setMaxObjects(Integer maxObjects);
    }

    interface RetrieveResult {
        String getToken();

        void setToken(String token);

        ObjectContent[] getObjects();

        void setObjects(ObjectContent[] objects);
    }
}
